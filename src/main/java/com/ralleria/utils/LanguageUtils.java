package com.ralleria.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.norbenor.utils.ActivityStackManager;
import com.norbenor.utils.MmkvManager;

import java.util.Locale;

/**
 * The app language: index 0 simplified Chinese, 1 traditional Chinese, 2 English, kept in MMKV;
 * before the user picks one it follows the system language.
 */
public class LanguageUtils {
    private static final String KEY = "language_index";

    public static int getCacheLanguageIndex() {
        // applyLanguage changes Locale.getDefault(), so the default here follows the last applied
        // locale.
        return MmkvManager.get(KEY, indexOf(Locale.getDefault()));
    }

    public static boolean isChinese() {
        int index = getCacheLanguageIndex();
        return index == 0 || index == 1;
    }

    /**
     * Keeps the choice, applies its locale and rebuilds the open screens in it.
     */
    public static void changeLanguage(Context context, int index) {
        MmkvManager.put(KEY, index);
        // The locale is applied before recreateAll, so the rebuilt screens load resources in the
        // new language.
        applyLanguage(context);
        ActivityStackManager.getInstance().recreateAll();
    }

    /**
     * Applies the kept language's locale to the app's resources.
     */
    public static void applyLanguage(Context context) {
        int index = getCacheLanguageIndex();
        // Any index other than 0 or 1 falls back to English.
        Locale locale = index == 0 ? Locale.SIMPLIFIED_CHINESE : index == 1 ? Locale.TRADITIONAL_CHINESE : Locale.ENGLISH;
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static int indexOf(Locale locale) {
        // Every non-Chinese system language maps to 2, English.
        if (!"zh".equals(locale.getLanguage())) {
            return 2;
        }
        // zh-TW and zh-HK give 1. Any other zh region, or none, gives 0. For example, zh-CN gives
        // 0.
        return "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) ? 1 : 0;
    }
}
