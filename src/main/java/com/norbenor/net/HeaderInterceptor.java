/*
 * Rebuilds each request through addHeaders before proceeding; addHeaders returns a builder copied
 * from the request, giving one place to attach common headers.
 */
package com.norbenor.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = addHeaders(request).build();
        return chain.proceed(request);
    }

    public static Request.Builder addHeaders(Request mRequest) {
        //此处添加公共请求头
        Request.Builder builder = mRequest.newBuilder();

        return builder;
    }
}
