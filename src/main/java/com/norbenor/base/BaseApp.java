package com.norbenor.base;

import android.app.Application;
import android.content.Context;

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
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before any class of a secondary dex is loaded, on every start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        smInstance = this;
    }

    public static BaseApp getInstance(){ return smInstance; };

    public abstract Map<Object, Object> getHeaderMap();

    public String getDuid(){return null;}
}
