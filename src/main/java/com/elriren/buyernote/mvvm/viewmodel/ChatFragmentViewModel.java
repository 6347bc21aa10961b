/*
 * Feeds the chat tab three independent results: recommended goods, a notice count and message
 * badge data. Each query method takes only a token and runs its ChatModel request through a
 * Launcher. A success goes to that query's own LD holder. The observer init registers on that
 * holder calls recommendResult, noticeNumResult or msgBadgeResult. Failures from all three queries
 * go to one shared view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ChatFragmentViewModel extends BaseViewModel<ChatContract.ChatFragmentView, ChatContract.ChatModel> implements
    ChatContract.ChatFragmentViewModel {
    /**
     * One holder per query keeps the three results apart, so a badge update never triggers
     * recommendResult.
     */
    private LD<Bean<List<GoodsBean>>> goodsLD;
    /**
     * The notice count arrives as a Bean<String> and is passed on without being parsed into a
     * number here.
     */
    private LD<Bean<String>> noticeLD;
    private LD<Bean<MsgBadgeBean>> msgBadgeLD;

    @Override
    protected BaseModel init() {
        // The holders are created before they are observed, and the query methods depend on them
        // existing.
        goodsLD = new LD<>();
        noticeLD = new LD<>();
        msgBadgeLD = new LD<>();
        goodsLD.observe(owner, new Observer<Bean<List<GoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsBean>> list) {
                // Bean values, even null ones, are passed to the view unchanged.
                view.recommendResult(list);
            }
        });
        noticeLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> str) {
                view.noticeNumResult(str);
            }
        });
        msgBadgeLD.observe(owner, new Observer<Bean<MsgBadgeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<MsgBadgeBean> bean) {
                view.msgBadgeResult(bean);
            }
        });
        return new ChatModel();
    }

    @Override
    public void queryRecommend(String token) {
        // Recommended goods come from model.boutiqueGoods and end up in recommendResult through
        // goodsLD.
        new Launcher<Bean<List<GoodsBean>>>()
                .start(model.boutiqueGoods(token), new Launcher.Receiver<Bean<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<GoodsBean>> listBean) {
                        goodsLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void queryNoticeNum(String token) {
        // The count comes from model.noticeNum and goes through noticeLD to noticeNumResult.
        new Launcher<Bean<String>>()
                .start(model.noticeNum(token), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> str) {
                        noticeLD.setData(str);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void queryMsgBadge(String token) {
        // The badge data comes from model.queryMsgBadge and goes through msgBadgeLD to
        // msgBadgeResult.
        new Launcher<Bean<MsgBadgeBean>>()
                .start(model.queryMsgBadge(token), new Launcher.Receiver<Bean<MsgBadgeBean>>() {
                    @Override
                    public void onSuccess(Bean<MsgBadgeBean> list) {
                        msgBadgeLD.setData(list);
                    }

                    @Override
                    public void onFail() {
                        // As with the other queries, a failure leaves msgBadgeLD's last value in
                        // place and only calls view.fail().
                        view.fail();
                    }
                });
    }
}
