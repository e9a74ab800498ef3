/*
 * Reads base_url from the api.properties asset on the first call and caches it; synchronized so
 * that concurrent first calls read the file once.
 */
package com.norbenor.net;

import com.norbenor.base.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The API base URL, from the setting assets/api.properties (key base_url); it ends in "/".
 */
public class ServerIpUtils {
    private static String mainHttpUrl;

    public static synchronized String getMainHttpUrl() {
        if (mainHttpUrl == null) {
            Properties properties = new Properties();
            try (InputStream in = BaseApp.getInstance().getAssets().open("api.properties")) {
                properties.load(in);
            } catch (IOException e) {
                // A missing asset throws unchecked; the cache stays null, so the next call tries
                // again.
                throw new IllegalStateException("assets/api.properties is missing", e);
            }
            mainHttpUrl = properties.getProperty("base_url");
        }
        return mainHttpUrl;
    }
}
