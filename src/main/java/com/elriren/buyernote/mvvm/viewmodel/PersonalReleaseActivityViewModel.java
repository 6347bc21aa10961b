/*
 * Connects the goods and community release screen to PersonalModel for five requests: publishing
 * goods, loading a published item, editing it, loading community details and publishing community
 * content. init creates five result fields and registers an Observer on each, and each Observer
 * forwards what it receives to its own view method. Each request method passes its arguments to
 * the matching model call and hands that call to Launcher.start. On success the Receiver stores
 * the bean in the matching field with setData. On failure it calls view.fail() directly. init has
 * to run before any success arrives, because the fields are null until then.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.ReleaseGoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalReleaseActivityViewModel extends BaseViewModel<PersonalContract.PersonalReleaseActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalReleaseActivityViewModel {

    private LD<Bean<String>> releaseLD;
    /**
     * modify and query hold the same Bean<ReleaseGoodsBean> type. Keeping two fields is what sends
     * an edit result to modifyReleaseGoodsResult and a lookup result to queryReleaseGoodsResult.
     */
    private LD<Bean<ReleaseGoodsBean>> modify;
    private LD<Bean<ReleaseGoodsBean>> query;
    private LD<Bean<FindDetailsBean>> queryCommunity;//查询社区详情
    /**
     * This field has the same Bean<String> type as releaseLD but stays separate, so a community
     * post result reaches view.releaseCommunity and not releaseGoodsResult.
     */
    private LD<Bean<String>> releaseCommunityLD;


    @Override
    protected BaseModel init() {
        // Every Observer here is bound to the base class's owner and takes a @Nullable bean, so
        // each view callback must cope with a null result.
        releaseLD = new LD<>();
        releaseLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.releaseGoodsResult(bean);
            }
        });

        query = new LD<>();
        query.observe(owner, new Observer<Bean<ReleaseGoodsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ReleaseGoodsBean> bean) {
                view.queryReleaseGoodsResult(bean);
            }
        });

        modify = new LD<>();
        modify.observe(owner, new Observer<Bean<ReleaseGoodsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ReleaseGoodsBean> bean) {
                view.modifyReleaseGoodsResult(bean);
            }
        });

        queryCommunity = new LD<>();
        queryCommunity.observe(owner, new Observer<Bean<FindDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<FindDetailsBean> bean) {
                view.queryReleaseCommunityResult(bean);
            }
        });

        releaseCommunityLD = new LD<>();
        releaseCommunityLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.releaseCommunity(bean);
            }
        });

        // A new PersonalModel is built on each call to init, after all five observers have been
        // registered.
        return new PersonalModel();

    }

    @Override
    public void releasegoods(String token, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate, String isSee) {
        // All eleven arguments go to the model in declaration order. isSee is sent only when
        // releasing, never when modifying.
        new Launcher<Bean<String>>().start(
                model.releasegoods(token, goodsName, price, typeId, photos,packageDetail, details, commission, commissionType, commissionRate,isSee),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        releaseLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        // Failure bypasses releaseLD and calls view.fail() with no argument, so
                        // the view cannot tell from this call which of the five requests failed.
                        view.fail();
                    }
                });
    }

    @Override
    public void queryReleaseGoods(String token, String id) {
        new Launcher<Bean<ReleaseGoodsBean>>().start(
                model.queryReleaseGoods(token, id),
                new Launcher.Receiver<Bean<ReleaseGoodsBean>>() {
                    @Override
                    public void onSuccess(Bean<ReleaseGoodsBean> bean) {
                        query.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    /**
     * 查询社区详情
     */
    @Override
    public void queryCommunityGoods(String token, String id) {
        // The result is a FindDetailsBean. It goes through queryCommunity to
        // view.queryReleaseCommunityResult.
        new Launcher<Bean<FindDetailsBean>>().start(
                model.queryCommunityGoods(token, id),
                new Launcher.Receiver<Bean<FindDetailsBean>>() {
                    @Override
                    public void onSuccess(Bean<FindDetailsBean> bean) {
                        queryCommunity.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void modifyReleaseGoods(String token, String id, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate) {
        // Unlike releasegoods, this request also sends id and leaves out isSee, and its result is
        // a ReleaseGoodsBean rather than a String.
        new Launcher<Bean<ReleaseGoodsBean>>().start(
                model.modifyReleaseGoods(token, id, goodsName, price, typeId,photos, packageDetail, details, commission, commissionType,commissionRate),
                new Launcher.Receiver<Bean<ReleaseGoodsBean>>() {
                    @Override
                    public void onSuccess(Bean<ReleaseGoodsBean> bean) {
                        modify.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void releaseCommunity(String token, String content, String watchType, String picture) {
        // Only content, watchType and picture travel with the token here. The String result goes
        // to releaseCommunityLD.
        new Launcher<Bean<String>>().start(
                model.releaseCommunity(token, content, watchType, picture),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        releaseCommunityLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }


}
