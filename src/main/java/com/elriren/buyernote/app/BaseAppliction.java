/*
 * Sets up app-wide services when the process starts. onCreate creates the WeChat API handle and
 * takes over Glide's loading of GlideUrl images, so each request can be pointed at another media
 * server. setRequestHeader supplies the main API address, and createOtherRetrofit builds a second
 * Retrofit for the album service. Each address comes from a system property when one is set. The
 * static getters return what those steps stored, so they return null if called before the steps
 * have run.
 */
package com.elriren.buyernote.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.tool.ToolAppliction;
import com.elriren.tool.retrofit2.AppGsonConverterFactory;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 买手记 Application：后台地址、微商相册地址、微信
 * <p>
 * 系统属性 buyernote.api / buyernote.album 设了就替代 ApiUrl 中的两个地址（如 -Dbuyernote.api=http://127.0.0.1:8080/），
 * buyernote.media 设了就替代图片所在的媒体服务器 MEDIA_HOST（Glide 取图时换掉地址开头）
 */
public class BaseAppliction extends ToolAppliction {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** 各 bean 给图片路径加的媒体服务器地址 */
    private static final String MEDIA_HOST = "https://media.example/";

    /**
     * One shared Gson instance for the whole app; Gson keeps no per-call state, so callers can
     * reuse it instead of building their own.
     */
    public static final Gson gson = new Gson();

    private static Retrofit microAlbumRetrofit;

    private static IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // Read only once, here, so changing the property later does not affect this loader, unlike
        // the two addresses read inside the overrides on every call.
        final String media = System.getProperty("buyernote.media", MEDIA_HOST);
        Glide.get(this).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(GlideUrl url, int width, int height) {
                        // String.replace swaps every occurrence, not just the leading one; with
                        // the property unset it swaps MEDIA_HOST for itself, leaving the URL
                        // unchanged. Width and height are ignored.
                        return new HttpUrlFetcher(new GlideUrl(url.toStringUrl().replace(MEDIA_HOST, media)));
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    protected String setRequestHeader() {
        return System.getProperty("buyernote.api", ApiUrl.request_header);
    }

    @Override
    protected void createOtherRetrofit(OkHttpClient.Builder client) {
        microAlbumRetrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(System.getProperty("buyernote.album", ApiUrl.micro_album_request_header))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(AppGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getMicroAlbumRetrofit() {
        return microAlbumRetrofit;
    }

    /**
     * 微信支付用
     */
    public static IWXAPI getMsgApi() {
        return msgApi;
    }
}
