/*
 * Starts HomeActivity on its own, checks its notification permission request and the screens its
 * buttons open. It then walks the centre button through the ad layer: cancelling connects with the
 * opening animation shown, and cancelling again while connected disconnects. Finally, the layer's
 * buy button opens the VIP screen.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.ralleria.TestSupport;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older home screen, started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void buttonsAdLayerAndConnectAnimation() {
        TestSupport.server();
        HomeActivity home = TestSupport.start(HomeActivity.class);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        ActivityHomeBinding binding = home.viewBinding;
        click(binding.tvBuyVip);
        TestSupport.startNext(BuyVipActivity.class);
        click(binding.ivMenu);
        TestSupport.startNext(MineActivity.class);
        click(binding.tvConfig);
        TestSupport.startNext(SwitchRouteActivity.class);

        click(binding.vCenter);
        assertEquals(View.VISIBLE, binding.layoutAD.getRoot().getVisibility());
        click(binding.layoutAD.tvCancel);
        assertEquals(View.GONE, binding.layoutAD.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.ivOpening.getVisibility());
        // The opening animation stays visible until the connected text appears, and is hidden
        // after that.
        waitUntil(() -> text(binding.tvStart).equals("Disconnect"));
        assertEquals(View.GONE, binding.ivOpening.getVisibility());

        // Connected: past the ad, the centre button closes.
        click(binding.vCenter);
        click(binding.layoutAD.tvCancel);
        // Checked at once, with no wait, so disconnecting updates the text during the tap itself.
        assertEquals("Connect", text(binding.tvStart));

        click(binding.vCenter);
        click(binding.layoutAD.tvBuy);
        // The buy choice hides the ad layer before BuyVipActivity is opened.
        assertEquals(View.GONE, binding.layoutAD.getRoot().getVisibility());
        TestSupport.startNext(BuyVipActivity.class);
    }
}
