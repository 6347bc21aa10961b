/*
 * Base Application that, in onCreate, stores the application context and builds one shared
 * Retrofit instance. That instance runs on an OkHttp client with the HttpsUtil socket factory and
 * hostname verifier, fixed timeouts and retry on connection failure. Subclasses supply the base
 * URL through setRequestHeader() and may enable body logging through isLog(). They may also build
 * more clients in createOtherRetrofit(), which receives the same builder. Both static getters
 * return null until onCreate has run.
 */
package com.elriren.tool;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.elriren.tool.retrofit2.AppGsonConverterFactory;
import com.elriren.tool.util.HttpsUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * APP配置相关的都在这
 */
public abstract class ToolAppliction extends Application {

    private static Context mContext;

    private static Retrofit retrofit;

    /**
     * Routes each OkHttp log line through e(), so long bodies are logged in chunks rather than as
     * one line.
     */
    private HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            e("Test", "message=" + message);
        }
    });


    //按长度分段打印长日志
    public static void e(String msg, String str) {
        // Each chunk plus its tag is at most 2001 characters. With the tag "Test" (4 characters)
        // chunks are 1997 long, so a 5000-character message logs as 1997, 1997 and 1006.
        final int maxLength = 2001 - msg.length();
        while (str.length() > maxLength) {
            Log.e(msg, str.substring(0, maxLength));
            str = str.substring(maxLength);
        }
        // 打印剩余日志
        Log.e(msg, str);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.sslSocketFactory(HttpsUtil.getSSLSocketFactory());
        client.hostnameVerifier(HttpsUtil.getHostnameVerifier());
        client.connectTimeout(15, TimeUnit.SECONDS);

        // The interceptor is built for every instance but is added only when isLog() returns true.
        if (isLog()) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(interceptor);
        }
        client.retryOnConnectionFailure(true);
        client.readTimeout(20, TimeUnit.SECONDS);
        client.writeTimeout(20, TimeUnit.SECONDS);

        // Converters are tried in order, so String and primitive responses go through the scalars
        // converter and all other types go to the Gson factory.
        retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(setRequestHeader())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(AppGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Receives the already configured builder, so extra clients can reuse the same timeouts,
        // SSL setup and interceptor.
        createOtherRetrofit(client);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    public static Context getContext() {
        return mContext;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Its return value is passed to Retrofit as the base URL.
     */
    protected abstract String setRequestHeader();

    protected void createOtherRetrofit(OkHttpClient.Builder client) {

    }

    protected boolean isLog() {
        return false;
    }
}
