/*
 * Holds one compile-time flag, set to true, for other code to read.
 */
package com.ralleria.config;

public class AppConfig {
    public static final boolean isAdMob = true;
}
