package com.norbenor.base;

import android.app.Application;

import androidx.multidex.MultiDex;

import java.util.Map;

/**
 * BaseApp are an abstract class that extends {@link android.app.Application}.
 */
public abstract class BaseApp extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static BaseApp smInstance = null;
    @Override
    public void onCreate() {
        super.onCreate();
        smInstance = this;
        // Installed after the instance is stored, on every start.
        MultiDex.install(this);
    }

    public static BaseApp getInstance(){ return smInstance; };

    public abstract Map<Object, Object> getHeaderMap();

    public String getDuid(){return null;}
}
