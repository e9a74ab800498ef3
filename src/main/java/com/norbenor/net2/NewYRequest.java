/*
 * Both get and post build a request and hand it to send, which adds headers, shows an optional
 * wait dialog and enqueues the request on the shared OkHttp client. The response is read and
 * parsed on OkHttp's thread, and then exactly one of onFail, onFailMsg or onSuccess runs on the
 * main thread, after the dialog is dismissed.
 */
package com.norbenor.net2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbenor.base.BaseApp;
import com.norbenor.base.YBaseBean;
import com.norbenor.net.OkHttpClientHelper;
import com.norbenor.net.ServerIpUtils;
import com.norbenor.utils.DialogUtils;
import com.norbenor.utils.YLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP calls: GET with the params as a query, POST as a form, the common headers from
 * the Application, the body parsed into the callback's type argument, and the answer delivered
 * on the main thread.
 */
public class NewYRequest {
    private static final NewYRequest instance = new NewYRequest();
    /**
     * OkHttp calls back on its own threads, so every callback is posted through this main-looper
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static NewYRequest getInstance() {
        return instance;
    }

    public <T> void get(Context context, String url, Map<String, String> headers, HashMap<String, String> params, IHttpCallBack<T> callBack) {
        get(context, url, headers, params, callBack, null);
    }

    /**
     * params must not be null; each entry becomes an encoded query parameter on the absolute URL,
     * and a non-empty loadingMsg shows the wait dialog.
     */
    public <T> void get(Context context, String url, Map<String, String> headers, HashMap<String, String> params, IHttpCallBack<T> callBack, String loadingMsg) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(absoluteUrl(url)).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(context, new Request.Builder().url(urlBuilder.build()), headers, callBack, loadingMsg);
    }

    public <T> void post(Context context, String url, Map<String, String> headers, HashMap<String, String> params, IHttpCallBack<T> callBack) {
        post(context, url, headers, params, callBack, null);
    }

    public <T> void post(Context context, String url, Map<String, String> headers, HashMap<String, String> params, IHttpCallBack<T> callBack, String loadingMsg) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" rather than failing in the
            // form builder.
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(context, new Request.Builder().url(absoluteUrl(url)).post(form.build()), headers, callBack, loadingMsg);
    }

    /**
     * Full http or https URLs pass through unchanged; others are joined to the base URL, which
     * ends in "/", after one leading slash is dropped, so "/user/info" becomes base + "user/info".
     */
    private static String absoluteUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ServerIpUtils.getMainHttpUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    private <T> void send(Context context, Request.Builder builder, Map<String, String> headers, IHttpCallBack<T> callBack, String loadingMsg) {
        // Common headers are set first and the caller's second; header() replaces any earlier
        // value, so a caller header with the same name wins.
        Map<Object, Object> common = BaseApp.getInstance().getHeaderMap();
        for (Map.Entry<Object, Object> entry : common.entrySet()) {
            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // The dialog is shown only for a non-empty message and an Activity context, and the same
        // flag decides the dismissal in both callbacks.
        boolean showLoading = !TextUtils.isEmpty(loadingMsg) && context instanceof Activity;
        if (showLoading) {
            DialogUtils.showWaitDialog(context, loadingMsg);
        }
        // The body type is read from the callback's own generic superclass, so the callback must
        // be a direct subclass such as new IHttpCallBack<Foo>() {}; for String the raw text is
        // passed on unparsed.
        Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        OkHttpClientHelper.INSTANCE.getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    if (showLoading) {
                        DialogUtils.dismissDialog();
                    }
                    callBack.onFail(call, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                T data = null;
                Exception error = null;
                try {
                    // The body is read and the response closed on OkHttp's thread, before the
                    // switch to the main thread.
                    String body = response.body().string();
                    // Answers carry tokens and user data, so only debug builds log them.
                    if (TextUtils.equals("release", "debug")) {
                        YLog.n(call.request().url() + "\n" + body);
                    }
                    // A non-2xx status becomes an IOException carrying the code, and its body is
                    // not parsed.
                    if (!response.isSuccessful()) {
                        error = new IOException("HTTP " + response.code());
                    } else {
                        data = type == String.class ? (T) body : gson.fromJson(body, type);
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                T result = data;
                Exception failure = error;
                mainHandler.post(() -> {
                    if (showLoading) {
                        DialogUtils.dismissDialog();
                    }
                    if (failure != null) {
                        callBack.onFail(call, failure);
                    } else if (result instanceof YBaseBean && !((YBaseBean) result).isSuccess()) {
                        callBack.onFailMsg(call, ((YBaseBean) result).getDes());
                    } else {
                        callBack.onSuccess(call, result);
                    }
                });
            }
        });
    }
}
