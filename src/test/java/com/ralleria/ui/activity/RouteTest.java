/*
 * Tests route choice and the VPN mode. Choosing a route in SwitchRouteActivity as a VIP user sets
 * home's route text and the server of the current VPN profile, and choosing auto resets that text.
 * The mode dialog on HomeActivity sets the mode and its label.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static com.ralleria.ui.activity.HomeStatusTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ralleria.TestSupport;
import com.ralleria.manager.VpnConfigHelper;
import com.ralleria.standin.BackendServer;
import com.ralleria.ui.dialog.VpnModeDialog;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.VpnProfile;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing a route (or auto) from home, and the VPN mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void chosenRouteBecomesHomesRouteAndProfileServer() {
        BackendServer server = TestSupport.server();
        server.addUser("route1@test.example", "secret1");
        server.setVip("route1@test.example", "2099-01-01 00:00:00");
        TestSupport.login("route1@test.example", "secret1");
        ActivityHomeBinding binding = home(TestSupport.start(MainActivity.class));

        click(binding.tvConfig);
        SwitchRouteActivity routes = TestSupport.startNext(SwitchRouteActivity.class);
        // The route list loads asynchronously; more than 2 rows shows it has arrived.
        waitUntil(() -> routes.viewBinding.rv.getAdapter().getItemCount() > 2);
        int all = routes.viewBinding.rv.getAdapter().getItemCount();
        // Tapping row 0 shrinks the list, and tapping it again brings back every row, so row 0
        // shows and hides the rows below it.
        click(TestSupport.row(routes.viewBinding.rv, 0));
        assertTrue(routes.viewBinding.rv.getAdapter().getItemCount() < all);
        click(TestSupport.row(routes.viewBinding.rv, 0));
        assertEquals(all, routes.viewBinding.rv.getAdapter().getItemCount());

        // Row 1's title is read before the tap, because choosing it closes the screen.
        String title = text(TestSupport.row(routes.viewBinding.rv, 1).findViewById(R.id.tvRoute));
        click(TestSupport.row(routes.viewBinding.rv, 1));
        waitUntil(routes::isFinishing);
        assertEquals(title, text(binding.tvConfig));
        VpnProfile profile = VpnConfigHelper.getInstance().getCurVpnProfile();
        // The chosen route's server is written into the first connection of the current profile;
        // the routes from this backend point at 127.0.0.1.
        assertEquals("127.0.0.1", profile.mConnections[0].mServerName);

        click(binding.tvConfig);
        SwitchRouteActivity again = TestSupport.startNext(SwitchRouteActivity.class);
        click(again.viewBinding.itemAuto.getRoot());
        // Auto is applied as soon as it is tapped, without any wait.
        assertEquals("Auto", text(binding.tvConfig));
    }

    @Test
    public void modeDialogSetsTheModeOfTheOlderHome() {
        TestSupport.server();
        HomeActivity home = TestSupport.start(HomeActivity.class);
        click(home.viewBinding.tvChangeModel);
        VpnModeDialog dialog = (VpnModeDialog) ShadowDialog.getLatestDialog();
        click(dialog.viewBinding.v1);
        // Option v1 sets mode 1, shown as "Global" in front of the route text.
        assertEquals(1, VpnConfigHelper.getInstance().getCurrentModel());
        assertEquals("Global | Auto", text(home.viewBinding.tvConfig));
        click(home.viewBinding.tvChangeModel);
        click(((VpnModeDialog) ShadowDialog.getLatestDialog()).viewBinding.v0);
        // Option v0 switches the label back to "Smart".
        assertEquals("Smart | Auto", text(home.viewBinding.tvConfig));
    }
}
