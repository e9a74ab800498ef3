/*
 * Reads Retrofit's per-call Invocation tag from an OkHttp request to find the interface method
 * being called, then looks up the AesEncry annotation on that method. Both steps return null when
 * there is nothing to find.
 */
package com.norbenor.utils;

import com.norbenor.annotations.AesEncry;

import java.lang.reflect.Method;

import okhttp3.Request;

import retrofit2.Invocation;

public class HttpUtils {
    /**
     * 获取注解的method方法
     */
    public static Method getRetrofitMethod(Request request) {
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            return invocation.method();
        }
        return null;
    }

    /**
     * 获取 AesEncry 注解
     */
    public static AesEncry getAesEncry(Method method) {
        if (method != null && method.getAnnotations().length != 0) {
            return method.getAnnotation(AesEncry.class);
        }
        return null;
    }

}
