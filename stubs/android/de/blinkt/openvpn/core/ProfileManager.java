// Stand-in for the OpenVPN client library's ProfileManager: profiles kept in memory by UUID.
package de.blinkt.openvpn.core;

import android.content.Context;

import com.tallanex.ralleria.VpnProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private static final Map<String, VpnProfile> PROFILES = new ConcurrentHashMap<>();
    /** UUID of the profile whose tunnel is up, null when none; set by OpenVPNService. */
    private static volatile String connectedUuid;

    private ProfileManager() {
    }

    public static ProfileManager getInstance(Context context) {
        return INSTANCE;
    }

    public static void saveProfile(Context context, VpnProfile profile) {
        PROFILES.put(profile.getUUID().toString(), profile);
    }

    public static VpnProfile get(Context context, String uuid) {
        return uuid == null ? null : PROFILES.get(uuid);
    }

    static void setConnectedVpnProfile(String uuid) {
        connectedUuid = uuid;
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        connectedUuid = null;
    }
}
