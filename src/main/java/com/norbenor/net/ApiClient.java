/*
 * Caches one Retrofit-backed client per base URL and hands out service proxies from it.
 * getInstance looks up or builds the client for a URL. The private constructor assembles an OkHttp
 * client with fixed timeouts and a Retrofit instance whose Gson comes from createGson, and
 * createService creates interface proxies from that Retrofit. The class is also the OkHttp logging
 * sink, pretty-printing JSON lines through LogUtils.
 */
package com.norbenor.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient implements HttpLoggingInterceptor.Logger {
    /**
     * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
     * separate clients.
     */
    private static final ConcurrentHashMap<String, ApiClient> CLIENT_MAP = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, String> requestIdsMap = new ConcurrentHashMap<>();
    private Retrofit mRetrofit;

    /**
     * The unsynchronized get keeps the common path lock-free. The second check inside the class
     * lock stops two threads from both building a client for the same new URL.
     */
    public static ApiClient getInstance(String url) {
        if (CLIENT_MAP.get(url) == null) {
            synchronized (ApiClient.class) {
                if (CLIENT_MAP.get(url) == null) {
                    CLIENT_MAP.put(url, new ApiClient(url));
                }
            }
        }
        return CLIENT_MAP.get(url);
    }

    private ApiClient(String url) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        // BODY level passes headers and full bodies to log() below, line by line; debug builds only.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(this)
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        if(TextUtils.equals("release","debug")){
            builder.addInterceptor(logging);
        }

        // Each timeout is 15 * 1000 = 15000 ms, applied separately to write, connect and read.
        builder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        builder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = builder.build();

        // createAsync makes the RxJava observables enqueue calls on OkHttp's dispatcher instead of
        // executing them on the subscribing thread.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(okHttpClient)
                .build();
    }

    /**
     * Lenient parsing accepts slightly malformed JSON, and maps with object keys are written as
     * arrays of key/value entries. Output is indented and HTML characters are not escaped. Every
     * String value goes through StringNullTypeAdapter.
     */
    protected Gson createGson() {
        return new GsonBuilder()
                .setLenient()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .registerTypeAdapter(String.class, new StringNullTypeAdapter())
                .create();
    }

    public static class TrustAllManager implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Returns a Retrofit proxy for the interface; this method keeps no cache of its own, unlike
     * HttpService.getService.
     */
    public <T> T createService(final Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Called by HttpLoggingInterceptor once per logged line. A line whose first and last
     * characters are a matching brace or bracket pair is treated as a JSON body and pretty-printed
     * under the okhttp tag after a header line; anything else is logged verbatim.
     */
    @Override
    public void log(String message) {

        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                Log.d("okhttp", "接口返回结果:");
                LogUtils.json("okhttp", message);
            } else {
                Log.d("okhttp", message);
            }
        } catch (OutOfMemoryError err) {
            System.gc();
            err.printStackTrace();
        }
    }
}
