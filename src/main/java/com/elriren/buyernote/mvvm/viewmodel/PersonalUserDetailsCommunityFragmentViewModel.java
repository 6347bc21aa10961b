/*
 * Turns the personal community tab's requests into model calls, and each result reaches the view
 * through one of two observed LD fields or a direct failure callback. Every query passes its
 * Receiver to a Launcher. On success the Receiver stores the result in an LD, and the observer
 * registered in init forwards it to the view. setDaoSession must run before removeFindList,
 * because the local cache cleanup it triggers uses the resulting daoSession. Removal clears
 * matching collected MicroAlbumBean rows from the local database, then starts a server delete for
 * each item.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBeanDao;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.util.AlbumCollectionWithThreadPool;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

/**
 * Backs the personal community tab. Paged find results go to findListResult. Count and today
 * queries share findNumsLD and go to findListNumsResult.
 */
public class PersonalUserDetailsCommunityFragmentViewModel extends BaseViewModel<CommunityContract.PersonalUserDetailsCommunityFragmentView, CommunityContract.CommunityModel> implements CommunityContract.PersonalUserDetailsCommunityFragmentViewModel {

    private LD<Bean<List<CommunityFindBean>>> findLD;
    /**
     * Because two queries write here, a later response replaces an earlier one, and the view
     * cannot tell from findListNumsResult which query produced it.
     */
    private LD<Bean<List<CommunityFindBean>>> findNumsLD;

    /**
     * Stays null until setDaoSession runs; removeLocalCache dereferences it without a check.
     */
    private DaoSession daoSession;

    /**
     * Kept so a repeated setDaoSession call can close the previous helper before opening a new one
     * on the same file.
     */
    private DaoMaster.DevOpenHelper devOpenHelper;

    @Override
    protected BaseModel init() {
        findLD = new LD<>();
        findNumsLD = new LD<>();
        // View callbacks for successful results happen only inside these observers; each setData
        // on the LD is delivered here as onChanged.
        findLD.observe(owner, new Observer<Bean<List<CommunityFindBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommunityFindBean>> listBean) {
                view.findListResult(listBean);
            }
        });
        findNumsLD.observe(owner, new Observer<Bean<List<CommunityFindBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommunityFindBean>> listBean) {
                view.findListNumsResult(listBean);
            }
        });

        // The returned CommunityModel is handed to the base class as the model; findList and
        // deleteFind are called on it below.
        return new CommunityModel();
    }

    /**
     * Opens "buyernote.db" writable and builds a fresh DaoSession from it, replacing any earlier
     * session.
     */
    public void setDaoSession(Context context) {
        /*创建数据库buyernote.db*/
        if (devOpenHelper != null) {
            devOpenHelper.close();
        }
        devOpenHelper = new DaoMaster.DevOpenHelper(context, "buyernote.db");
        /*获取可写数据库*/
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Passes page and page_size straight to findList; a success is published through findLD, and a
     * failure calls the general view.fail().
     */
    @Override
    public void queryFindList(String token, int page, int page_size, String other_user_id) {
        new Launcher<Bean<List<CommunityFindBean>>>()
                .start(model.findList(token, page, page_size, other_user_id), new Launcher.Receiver<Bean<List<CommunityFindBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityFindBean>> listBean) {
                        findLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    /**
     * Always asks for page 1, so only the first page_size items come back; failure uses
     * findListNumsFail rather than fail.
     */
    @Override
    public void queryFindListNums(String token, int page_size, String other_user_id) {
        new Launcher<Bean<List<CommunityFindBean>>>()
                .start(model.findList(token, 1, page_size, other_user_id), new Launcher.Receiver<Bean<List<CommunityFindBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityFindBean>> listBean) {
                        findNumsLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.findListNumsFail();
                    }
                });
    }

    /**
     * Same request as queryFindList, but with a fixed page size of 10. Its results and failures go
     * through the same path as queryFindListNums.
     */
    @Override
    public void queryFindListToday(String token, int page, String other_user_id) {
        new Launcher<Bean<List<CommunityFindBean>>>()
                .start(model.findList(token, page, 10, other_user_id), new Launcher.Receiver<Bean<List<CommunityFindBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityFindBean>> listBean) {
                        findNumsLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.findListNumsFail();
                    }
                });
    }

    /**
     * Builds the key by appending each photo path to the content in list order. For example,
     * content "hi" with paths "a" and "b" hashes the string "hiab"; with no photos, only the
     * content is hashed.
     */
    private String generateMD5(CommunityFindBean bean) {
        //根据内容生成MD5
        String content = bean.getContent();
        List<PhotosBean> photosBeans = bean.getPhotos();
        for (PhotosBean photosBean : photosBeans) {
            content += photosBean.getPath();
        }
        return AlbumCollectionWithThreadPool.md5(content);
    }

    /**
     * Finds collected rows whose BuyerNoteMD5 equals this item's key. For each one, it deletes
     * every collected row that shares its Md5, then deletes the row itself.
     */
    private void removeLocalCache(CommunityFindBean bean) {
        String md5 = generateMD5(bean);
        List<MicroAlbumBean> microAlbumBeanList = daoSession.getMicroAlbumBeanDao().queryBuilder().where(MicroAlbumBeanDao.Properties.BuyerNoteMD5.eq(md5), MicroAlbumBeanDao.Properties.Is_collect.eq(true)).build().list();
        for (MicroAlbumBean bean1 : microAlbumBeanList) {
            List<MicroAlbumBean> microAlbumBeanList1 = daoSession.getMicroAlbumBeanDao().queryBuilder().where(MicroAlbumBeanDao.Properties.Md5.eq(bean1.getMd5()), MicroAlbumBeanDao.Properties.Is_collect.eq(true)).build().list();
            // Skips the delete transaction when the second query returns nothing.
            if (microAlbumBeanList1.size() > 0) {
                daoSession.getMicroAlbumBeanDao().deleteInTx(microAlbumBeanList1);
            }
            daoSession.getMicroAlbumBeanDao().delete(bean1);
        }
    }

    /**
     * Each item's local cache is cleared before its delete request starts. All requests share one
     * receiver, so the view gets one removeSuccess call per item. An empty list makes no calls at
     * all.
     */
    @Override
    public void removeFindList(String token, List<CommunityFindBean> list, String mobile) {
        Launcher<Bean<String>> launcher = new Launcher<>();
        Launcher.Receiver<Bean<String>> receiver = new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> s) {
                // Only a non-null response whose status code is 200 counts as success; anything
                // else reports false.
                if (s != null && s.getStatusCode() == 200) {
                    view.removeSuccess(true);
                } else {
                    view.removeSuccess(false);
                }
            }

            @Override
            public void onFail() {
                view.removeSuccess(false);
            }
        };
        for (CommunityFindBean bean : list) {
            removeLocalCache(bean);
            launcher.start(model.deleteFind(token, bean.getId()), receiver);
        }
    }

}
