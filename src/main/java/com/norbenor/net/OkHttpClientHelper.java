/*
 * Enum singleton holding the OkHttp client shared by HttpService; it is created on the first
 * getClient call and reused afterwards. Interceptors run in the order they are added, so
 * EncryptInterceptor sees the request before DecodeInterceptor.
 */
package com.norbenor.net;

import android.text.TextUtils;

import com.norbenor.utils.YLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public enum OkHttpClientHelper {
    INSTANCE;

    private OkHttpClient okHttpClient = null;

    public OkHttpClient getClient() {
        YLog.d("OkHttpClientHelper getClient");
        if (null == okHttpClient) {
            YLog.d("OkHttpClientHelper create client");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new EncryptInterceptor());
            builder.addInterceptor(new DecodeInterceptor());
            if(TextUtils.equals("release","debug")){
                builder.addInterceptor(new LogInterceptor());
            }

            // Read and write timeouts are 15 seconds each; the connect timeout keeps OkHttp's
            // default.
            okHttpClient = builder.readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).build();
        }

        return okHttpClient;
    }
}
