package com.elriren.buyernote.app;

import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.tool.ToolAppliction;
import com.elriren.tool.retrofit2.AppGsonConverterFactory;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 买手记 Application：后台地址、微商相册地址、微信
 * <p>
 * 系统属性 buyernote.api / buyernote.album 设了就替代 ApiUrl 中的两个地址（如 -Dbuyernote.api=http://127.0.0.1:8080/）
 */
public class BaseAppliction extends ToolAppliction {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final Gson gson = new Gson();

    private static Retrofit microAlbumRetrofit;

    private static IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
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
