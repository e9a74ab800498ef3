/*
 * Caches one SPUtils per SharedPreferences file name, each wrapping that file, and offers typed
 * get and put calls with defaults plus Gson-based object storage. getInstance without a name uses
 * the file named after TAG. Writes go through apply, which returns at once.
 */
package com.norbenor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SPUtils {

    public static final String TAG ="SPUtils";
    /**
     * 应用配置信息存储与读取工具类, one for each file name
     */
    private static final Map<String, SPUtils> spUtilsMap = new HashMap<>();

    private SharedPreferences sp = null;

    private SPUtils() {

    }

    public static SPUtils getInstance(Context context) {
       return getInstance(context,TAG);
    }

    public static synchronized SPUtils getInstance(Context context, String name){
        // synchronized guards the shared map, so two threads asking for the same name get one
        // instance.
        SPUtils spUtils = spUtilsMap.get(name);
        if (spUtils == null) {
            spUtils = new SPUtils();
            // The application context is kept so the static map does not hold an Activity.
            spUtils.sp = context.getApplicationContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE);
            spUtilsMap.put(name, spUtils);
        }

        return spUtils;
    }


    public SharedPreferences.Editor edit() {
        return sp.edit();
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * Missing keys read as "", 0 and false in the single-argument getters.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putFloat(String key, float value) {
        edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }


    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean remove(String key){
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // calls elsewhere.
        return edit().remove(key).commit();
    }

    public void putObj(String key, Object value) {
        edit().putString(key, new Gson().toJson(value)).apply();
    }

    public <T> T getObj( String key, Class<T> tClass) {
        // A missing key reads as "", for which Gson returns null.
        return new Gson().fromJson(getString(key), tClass);
    }

}
