package com.ralleria.utils;

/**
 * Values from the server config that other screens read.
 */
public class AppConfigUtils {
    /**
     * The landing page shared with invited friends.
     */
    public static String shareUrl;
}
