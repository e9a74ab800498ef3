/*
 * Logs each request and its response, timing the call and trying to show AES-encrypted request
 * fields and response bodies as plain text. intercept copies the request body into a buffer, logs
 * headers and body, then proceeds with a TrafficStats tag set. It then reads the whole response
 * body from a clone of its buffer, so callers can still consume it. Requests whose URL looks like
 * an image pass through unlogged, and file uploads have their request bodies left out of the log.
 */
package com.norbenor.net;

import android.net.TrafficStats;
import android.text.TextUtils;

import com.norbenor.annotations.AesEncry;
import com.norbenor.utils.AES;
import com.norbenor.utils.HttpUtils;
import com.norbenor.utils.YLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 日志拦截器
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";
    /**
     * Tag applied to this thread's socket traffic during the call, so system network statistics
     * can attribute it.
     */
    private static final int THREAD_STATS_TAG = 1008610000;

    @Override
    public Response intercept(Chain chain) throws IOException {


        Charset UTF8 = Charset.forName("UTF-8");
        Request request = chain.request();
        Method method = HttpUtils.getRetrofitMethod(request);
        AesEncry aesEncry = HttpUtils.getAesEncry(method);
        //请求参数
        String requestParams = null;
        //请求头部
        Headers headers = request.headers();

        //请求体
        RequestBody requestBody = request.body();
        // writeTo serialises the body into a separate buffer; for a FormBody this is the encoded
        // key=value&... text. It is read back in the declared charset, or UTF-8 when none is
        // given.
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            requestParams = buffer.readString(charset);
        }

        /**
         * 发送图片请求时，不打印日志
         */
        if (isImg(request.url())) {
            return chain.proceed(request);
        }

        long start = System.currentTimeMillis();

        /**
         * 发送图片文件请求时，日志不打印：请求body
         */
        if (request.headers().get("Content-Disposition") != null &&
                request.headers().get("Content-Disposition").contains("name=\"file\"")) {
            YLog.n(String.format("发送请求\nheaders: %s", headers));
        } else {
            YLog.n(String.format("发送请求\nheaders: %s" + "\nbody" + "：%s", headers, requestParams));
        }

        // clearThreadStatsTag runs in finally so the tag does not stay on the thread when proceed
        // throws.
        TrafficStats.setThreadStatsTag(THREAD_STATS_TAG);
        Response response;
        try {
            response = chain.proceed(request);
        } finally {
            TrafficStats.clearThreadStatsTag();
        }

        ResponseBody responseBody = response.body();
        String responseContent = null;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) makes the source buffer the entire body. Reading from a
            // clone leaves the original buffer intact for the converter further on.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            responseContent = buffer.clone().readString(charset);
            // A body that is not shaped like JSON is run through AES.decryptAES_oneUrlDecode; if
            // that throws, the raw text is logged.
            if (!isJson(responseContent)) {
                try {
                    responseContent = AES.decryptAES_oneUrlDecode(responseContent);
                } catch (Exception e) {

                }
            }
        }
        //参数解密
        String decryptParams = "";
        try {
            // Only for AesEncry methods: the URL-decoded form is split on & and each pair on =,
            // and non-empty values are decrypted and rejoined with &. A pair like b= splits into
            // one element and is copied unchanged.
            if (!TextUtils.isEmpty(requestParams)) {
                String params = URLDecoder.decode(requestParams);
                if (aesEncry != null) {
                    String[] entrys = params.split("&");
                    for (int i = 0; i < entrys.length; i++) {
                        String[] keyVal = entrys[i].split("=", 0);
                        if (keyVal.length == 2 && !TextUtils.isEmpty(keyVal[1])) {
                            keyVal[1] = AES.decryptAES_oneUrlDecode(keyVal[1]);
                            entrys[i] = keyVal[0] + "=" + keyVal[1];
                        }

                        if (i > 0) {
                            decryptParams += "&";
                        }
                        decryptParams += entrys[i];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int code = response.code();
        String message = response.message();
        long tookMs = System.currentTimeMillis() - start;

        /**
         * 发送图片文件请求时，日志不打印：响应body。
         */
        if (requestParams != null && requestParams.contains("name=\"file\"")) {
            YLog.n(String.format("收到响应\n%s %s\n时间开销: %s ms\n请求url：%s\n请求方式：%s\n响应body：%s", code, message, tookMs,
                    response.request().url(), request.method(), responseContent));
        } else {
            if (!TextUtils.isEmpty(decryptParams)) {
                YLog.n(String.format("收到响应\n%s %s\n时间开销: %s ms\n请求url：%s\n请求方式：%s\n" +
                                "请求body：%s\n请求body(解密)：%s\n响应body：%s", code, message, tookMs,
                        response.request().url(), request.method(), requestParams, decryptParams, responseContent));
            } else {
                YLog.n(String.format("收到响应\n%s %s\n时间开销: %s ms\n请求url：%s\n请求方式：%s\n请求body：%s\n响应body：%s",
                        code, message, tookMs, response.request().url(), request.method(), requestParams, responseContent));
            }
        }

        return response;
    }

    /**
     * Same shape test as ApiClient.log: the first and last characters must form a matching brace
     * or bracket pair. content must not be null.
     */
    public boolean isJson(String content) {
        if ((content.startsWith("{") && content.endsWith("}"))
                || (content.startsWith("[") && content.endsWith("]"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param httpUrl
     * @return boolean
     * @Description （发送图片请求时，不打印日志）true：url请求地址包含以下类型，则不打印log. false：url请求地址包含以下类型，则会打印log.
     */
    private boolean isImg(HttpUrl httpUrl) {
        return httpUrl.toString().toLowerCase().contains(".jpg")
                || httpUrl.toString().toLowerCase().contains(".gif")
                || httpUrl.toString().toLowerCase().contains(".png")
                || httpUrl.toString().toLowerCase().contains("thirdqq")
                || httpUrl.toString().endsWith(".jfif")
                || httpUrl.toString().endsWith(".jpeg");
    }

}
