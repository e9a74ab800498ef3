/*
 * Encrypts form fields for Retrofit calls whose interface method carries the AesEncry annotation.
 * intercept resolves the method behind the request through HttpUtils. When the annotation is
 * present and the body is a FormBody, it rebuilds the body with each non-empty value passed
 * through AES.encryptAES under its original name. Requests without a resolvable method, without
 * the annotation or with another body type go on unchanged.
 */
package com.norbenor.net;

import android.text.TextUtils;

import com.norbenor.annotations.AesEncry;
import com.norbenor.utils.AES;
import com.norbenor.utils.HttpUtils;
import com.norbenor.utils.YLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*
          自定义拦截器 拦截请求 实现标注加密注解的表单字段自动加密
          */
public class EncryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 获取当前方法
        Method method = HttpUtils.getRetrofitMethod(request);
        // A request not built from a Retrofit interface method has no annotation to inspect, so it
        // skips encryption.
        if (method == null) {
            return chain.proceed(request);
        }

        // 加密功能
        AesEncry aesEncry = HttpUtils.getAesEncry(method);
        boolean needEncry = aesEncry != null;
        if (needEncry) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();

                FormBody formBody = (FormBody) requestBody;
                // FormBody.name and value return decoded text and FormBody.Builder.add encodes
                // again, so encryption works on the plain value. Fields with an empty value are
                // dropped rather than sent unencrypted: a form a=1&b= goes out with only a,
                // encrypted.
                for (int i = 0; i < formBody.size(); i++) {
                    String name = formBody.name(i);
                    String value = formBody.value(i);
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    //加密
                    String encryptValue = AES.encryptAES(value);
                    builder.add(name, encryptValue);
                }

                FormBody newFormBody = builder.build();
                // Only the body is swapped; the method string, URL and headers carry over through
                // newBuilder.
                request = request.newBuilder()
                        .method(request.method(), newFormBody)
                        .build();
            } else {
                // Multipart, JSON or absent bodies are only reported by class name (or null) and
                // sent as they are.
                YLog.d(">>>>>>>>>>>>>>> " + (requestBody == null ? null : requestBody.getClass().getSimpleName()));
            }
        }
        return chain.proceed(request);
    }

    private Request getSignRequestForGet(Map<String, String> tempParams, HttpUrl.Builder urlBuilder, Request request, String signSecret) {

        String timetemp = String.valueOf(System.currentTimeMillis() / 1000);

        urlBuilder.addEncodedQueryParameter("timetemp", timetemp);

        tempParams.put("timetemp", timetemp);

        Request.Builder requestBuilder = request.newBuilder();

        requestBuilder.url(urlBuilder.build());

        return requestBuilder.build();
    }

    private Request getSignRequestForPost(Map<String, String> tempParams, FormBody.Builder formBuilder, Request request, String signSecret) {

        String timetemp = String.valueOf(System.currentTimeMillis() / 1000);

        formBuilder.add("timetemp", timetemp);

        tempParams.put("timetemp", timetemp);

        FormBody formBody = formBuilder.build();

        Request.Builder requestBuilder = request.newBuilder();

        return requestBuilder.method(request.method(), formBody).build();
    }
}
