/*
 * Passes every request through untouched, and offers handleUrlTest to rewrite gateway URLs to a
 * test host.
 */
package com.norbenor.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网关拦截器
 */
public class GetWayInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    /*
       URL转换：线上网关地址转成测试地址
       */
    public String handleUrlTest(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // substring(7) strips the seven-character scheme prefix so the host gains a test. prefix.
        // copytest=1 is then appended after ? or, when a query already exists, after &.
        if (url.startsWith("http://api.host.example")) {
            String start = "http://test.";
            url = start + url.substring(7);
            return url + (url.contains("?") ? "&" : "?") + "copytest=1";
        }
        return url;
    }
}
