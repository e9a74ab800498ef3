/*
 * Static facade over one shared MMKV instance in multi-process mode, created lazily by whichever
 * of put, get or remove runs first. put picks the MMKV encode call from the value's runtime type,
 * and get picks the decode call from the default's type. getObj and putObj store objects as Gson
 * JSON strings through get and put.
 */
package com.norbenor.utils;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class MmkvManager {
    private  static MMKV mmkv;

    public static <T> void put(String key, T value) {
        // Null values are ignored, leaving any stored value unchanged.
        if (value ==null)return;
        if (mmkv==null){
            mmkv=MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null);
        }
        if (value instanceof String) {
            mmkv.encode(key,(String)value);
        } else if (value instanceof Integer) {
            mmkv.encode(key,(Integer)value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key,(Boolean)value);
        } else if (value instanceof Float) {
            mmkv.encode(key,(Float)value);
        } else if (value instanceof Long) {
            mmkv.encode(key,(Long)value);
        }else if(value instanceof Parcelable){//实体类
            mmkv.encode(key,(Parcelable)value);
        }
        else if(value instanceof byte[]){//字节数组
            mmkv.encode(key,(byte[])value);
        }
        else {
            // Any other type is stored as its toString text, so it can only be read back as a
            // String.
            mmkv.encode(key,value.toString());
        }

    }
    public static <T> T get(String key, T defaultValue){
        T result = null;
        if (mmkv==null){
            mmkv=MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null);
        }
        // The default's type chooses the decoder. A null default, or a type with no branch here,
        // returns null without reading.
        if (defaultValue instanceof String) {
            result= (T) mmkv.decodeString(key,(String)defaultValue);
        } else if (defaultValue instanceof Integer) {
            result= (T) (Integer)mmkv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result= (T) (Boolean)mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result= (T) (Float)mmkv.decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            result= (T) (Long)mmkv.decodeLong(key, (Long) defaultValue);
        }
        else if(defaultValue instanceof Parcelable){//实体类
            // Parcelables are decoded with the runtime class of the default value.
            result=(T)mmkv.decodeParcelable(key, (Class<Parcelable>) defaultValue.getClass());
        }
        else if(defaultValue instanceof byte[]){//字节数组
            result= (T) mmkv.decodeBytes(key, (byte[]) defaultValue);
        }
        return result;
    }
    public static <T>T getObj(String key,Class<T> clazz){
        // A missing key yields "", which Gson turns into null.
        String string = MmkvManager.get(key, "");
        return new Gson().fromJson(string, clazz);
    }
    public static void putObj(String key,Object value){
        MmkvManager.put(key,new Gson().toJson(value));
    }
    public static void remove(String key){
        if (mmkv==null){
            mmkv=MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null);
        }
        mmkv.removeValueForKey(key);
    }




}
