/*
 * Compresses local images with Luban, uploads them as multipart "files" parts through the personal
 * model, and appends an OSS resize suffix built from each image's pixel size to the returned
 * paths. The single-image upload measures the compressed bitmap before uploading and rewrites only
 * the first returned item. The list upload builds one part per compressed file and keeps each
 * bitmap in mMap under type/filename. It sends all parts in one request once the compressed count
 * reaches the input size. Both routes publish through uploadLD to view.uploadResult and report
 * compression or request failures with view.fail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadFileCompresion extends BaseViewModel<PersonalContract.UpLoadFileView, PersonalContract.PersonalModel> implements PersonalContract.UpLoadFileViewModel {
    /**
     * Delivers the upload reply, with its rewritten paths, to view.uploadResult.
     */
    private LD<Bean<List<UpLoadBean>>> uploadLD;
    /**
     * One Launcher is created in init and reused by both upload methods; deletePhotos builds its
     * own.
     */
    private Launcher<Bean<List<UpLoadBean>>> launcher;
    /**
     * Registered in init with an empty observer; no code in this class writes to it.
     */
    private LD<Bean<String>> deleteLD;
    /**
     * Parts collected by the list upload between its reset and its request; cleared at the start
     * of each list upload.
     */
    private List<MultipartBody.Part> fileParts = new ArrayList<>();
    /**
     * Counts the files compressed so far in the current list upload and is compared with the input
     * size to decide when to send.
     */
    private int index = 0;
    //OSS图片压缩用
    private Map<String, Bitmap> mMap = new HashMap<String, Bitmap>();
    @Override
    protected BaseModel init() {
        launcher = new Launcher<Bean<List<UpLoadBean>>>();
        uploadLD = new LD<>();
        deleteLD = new LD<>();

        uploadLD.observe(owner, new Observer<Bean<List<UpLoadBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<UpLoadBean>> upLoadBeanBean) {
                view.uploadResult(upLoadBeanBean);
            }
        });

        deleteLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
            }
        });

        return new PersonalModel();
    }

    @Override
    public void upload(final String token, String imgPath, final String type) {
        Luban.with(BaseAppliction.getContext())
                .load(imgPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The bitmap is decoded only to read its size and is recycled at once; w
                        // and h are kept as final locals for the upload callback.
                        Bitmap bitmap=BitmapFactory.decodeFile(file.getPath());
                        final int w=bitmap.getWidth();
                        final int h=bitmap.getHeight();
                        if (!bitmap.isRecycled()){
                            bitmap.recycle();
                        }

                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpeg"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("files", System.currentTimeMillis() + ".jpg", requestFile);
                        launcher.start( model.upload(token, body, type),new Launcher.Receiver<Bean<List<UpLoadBean>>>() {
                            @Override
                            public void onSuccess(Bean<List<UpLoadBean>> listBean) {
                                // A null bean, or a list that DataCheckUtil.isNullListBean flags,
                                // ends here as a failure.
                                if (listBean==null||DataCheckUtil.isNullListBean(listBean.getObject())){
                                    view.fail();
                                    return;
                                }
                                // Only the first returned item gets the suffix; for example, path
                                // "a/b.jpg" with an 800x600 image becomes
                                // "a/b.jpg?x-oss-process=image/resize,m_fixed,w_800,h_600".
                                String imgPath=listBean.getObject().get(0).getPath();
                                listBean.getObject().get(0).setPath(formatImgSize(imgPath,w,h));
                                uploadLD.setData(listBean);



                            }

                            @Override
                            public void onFail() {
                                view.fail();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.fail();
                    }
                }).launch();
    }


    @Override
    public void upload(final String token, List<String> imgPath, final String type) {
        fileParts.clear();
        mMap.clear();
        index = 0;
        Luban.with(BaseAppliction.getContext())
                .load(imgPath)  //传入要压缩的图片列表
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // Unlike the single upload, this bitmap stays alive in mMap so its size
                        // can be read after the server replies.
                        Bitmap bitmap= BitmapFactory.decodeFile(file.getPath());
                        index++;
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpeg"), file);
                        String filename=getUpLoadFileName()+".jpg";
                        // The key is type + "/" + filename; for example, type "goods" and
                        // "1000482913.jpg" give "goods/1000482913.jpg". The reply handler finds a
                        // bitmap only if a returned path equals this key exactly.
                        String key=type+"/"+filename;
                        mMap.put(key,bitmap);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("files",filename, requestFile);
                        fileParts.add(body);
                        // Luban reports each file separately, so the request starts only in the
                        // callback that brings index up to the list size; with three paths, the
                        // third success sends all parts. index is reset to zero before sending.
                        if (index==imgPath.size()){
                            index=0;
                            launcher.start( model.uploadList(token, fileParts, type), new Launcher.Receiver<Bean<List<UpLoadBean>>>() {
                                @Override
                                public void onSuccess(Bean<List<UpLoadBean>> listBean) {
                                    // A null bean or null list shows a retry toast and ends as a
                                    // failure.
                                    if (listBean==null||listBean.getObject()==null){
                                        ToastUtil.ToastShow_Short("请重试");
                                        view.fail();
                                        return;
                                    }
                                    for (UpLoadBean bean : listBean.getObject()) {
                                        // A returned item whose path matches no key, or whose
                                        // bitmap is already recycled, keeps its path unchanged.
                                        // Each matched bitmap is recycled after its size is read.
                                        Bitmap bitmap = mMap.get(bean.getPath());
                                        if (bitmap != null&&!bitmap.isRecycled()) {
                                            String imgPath = bean.getPath();
                                            int w = bitmap.getWidth();
                                            int h = bitmap.getHeight();
                                            bean.setPath(formatImgSize(imgPath, w, h));
                                            bitmap.recycle();
                                        }
                                    }
                                    uploadLD.setData(listBean);
                                }

                                @Override
                                public void onFail() {
                                    view.fail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.fail();
                    }

                }).launch();
    }



    @Override
    public void deletePhotos(String token, String paths) {
        new Launcher<Bean<String>>().start(model.deletePhotos(token, paths), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {}

            @Override
            public void onFail() {}
        });
    }

    /**
     * Builds the current millisecond time followed by six random digits from 0 to 9; for example,
     * a clock of 1000 and digits 4,8,2,9,1,3 give "1000482913". The digits reduce the chance that
     * two files compressed in the same millisecond share a name.
     */
    private String getUpLoadFileName() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis() + "");
        for (int i = 0; i < 6; i++) {
            sb.append(random.nextInt(10) + "");
        }
        return sb.toString();
    }

    //处理图片格式,缩略图尺寸

    private String formatImgSize(String url, int w,int h){
        // The resize parameters are appended directly to url, with w and h written as plain
        // integers after "w_" and "h_".
        String splitStr="?x-oss-process=image/resize,m_fixed,w_";
        return url+splitStr+w+",h_"+h;
    }

}
