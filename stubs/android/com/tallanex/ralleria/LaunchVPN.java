// Stand-in for the OpenVPN client library's LaunchVPN: starts OpenVPNService for a saved profile and closes.
package com.tallanex.ralleria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

/** Only the profile UUID extra is read; the start reason and log window extras are ignored. */
public class LaunchVPN extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uuid = getIntent().getStringExtra("de.blinkt.openvpn.shortcutProfileUUID");
        Intent service = new Intent(this, OpenVPNService.class);
        service.putExtra(OpenVPNService.EXTRA_PROFILE_UUID, uuid);
        // No VPN consent prompt, unlike the library.
        startService(service);
        finish();
    }
}
