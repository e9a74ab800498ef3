/*
 * Application-wide singleton that lazily builds one Retrofit from OkHttpClientHelper's shared
 * client and the main server URL, then caches one proxy per service interface. getService is the
 * entry point. The Retrofit, and with it the base URL, is fixed at the first call and reused
 * afterwards.
 */
package com.norbenor.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpService {

    private static volatile HttpService mService;

    private volatile Retrofit mRetrofit = null;

    /**
     * Keyed by the interface's canonical name; the concurrent map allows the unlocked first read
     * in getService.
     */
    private Map<String, Object> serviceMap = new ConcurrentHashMap<String, Object>();
    private HttpService() {
    }

    public static HttpService getInstance() {
        if (mService == null) {
            synchronized (HttpService.class) {
                if (mService == null) {
                    mService = new HttpService();
                }
            }
        }
        return mService;
    }

    private Retrofit getRetrofit() {
        if (mRetrofit == null) {
            synchronized (HttpService.class) {
                if (mRetrofit == null) {
                    mRetrofit = initRetrofit();
                }
            }
        }
        return mRetrofit;
    }

    /**
     * A cached proxy is returned directly. On a miss, the lock on serviceMap plus a second lookup
     * means two threads asking for the same interface store only one proxy.
     */
    public <T> T getService(Class<T> service) {
        T t = (T) serviceMap.get(service.getCanonicalName());
        if (null != t)
            return t;
        synchronized (serviceMap) {
            t = (T) serviceMap.get(service.getCanonicalName());
            if (null == t) {
                t = getRetrofit().create(service);
                serviceMap.put(service.getCanonicalName(), t);
            }
        }
        return t;
    }

    private Retrofit initRetrofit() {
        OkHttpClient okHttpClient = OkHttpClientHelper.INSTANCE.getClient();
        return new Retrofit.Builder()
                .addConverterFactory(CustomGsonConvert.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ServerIpUtils.getMainHttpUrl())
                .build();
    }
}
