package de.blinkt.openvpn.core;

import android.provider.Settings;
import android.text.TextUtils;

import com.norbenor.base.BaseApp;
import com.norbenor.utils.AES;
import com.norbenor.utils.MmkvManager;
import com.ralleria.ad.AdUtils;
import com.ralleria.manager.UserManager;
import com.ralleria.utils.LanguageUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's Application: sets up storage, the AES key, the language and ads before any screen
 * runs, and gives the device id and the request headers.
 */
public class ICSOpenVPNApplication extends BaseApp {
    private static ICSOpenVPNApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static ICSOpenVPNApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so getInstance() already returns this app while they run.
        instance = this;
        MMKV.initialize(this);
        AES.init();
        LanguageUtils.applyLanguage(this);
        AdUtils.getInstance().init(this);
    }

    @Override
    public Map<Object, Object> getHeaderMap() {
        Map<Object, Object> headers = new HashMap<>();
        // A null or empty token is sent as an empty string, so the token header is always present.
        headers.put("token", TextUtils.isEmpty(UserManager.getInstance().getToken()) ? "" : UserManager.getInstance().getToken());
        headers.put("deviceId", UserManager.getInstance().getUserDeviceID());
        return headers;
    }

    /**
     * The Android id, or a random id kept for this installation when there is none.
     */
    @Override
    public String getDuid() {
        // ANDROID_ID can be null or empty; the fallback is stored under "duid", so later calls
        // give the same id until the app's storage is cleared.
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = MmkvManager.get("duid", "");
            if (TextUtils.isEmpty(id)) {
                // Made only when neither the Android id nor a stored id exists.
                id = UUID.randomUUID().toString();
                MmkvManager.put("duid", id);
            }
        }
        return id;
    }
}
