/*
 * Exercises the centre button of the home fragment with an OpenVPNService built by Robolectric and
 * bound in place of the system one. homeOf logs a user in or stays a guest, binds the service,
 * opens MainActivity and waits for the config and the VPN profile. The tests then tap vCenter and
 * follow tvStart through Connecting…, Disconnect and Connect while watching which activities
 * start.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static com.ralleria.ui.activity.HomeStatusTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ralleria.TestSupport;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.manager.VpnConfigHelper;
import com.ralleria.net.bean.RouteBean;
import com.ralleria.standin.BackendServer;
import com.ralleria.ui.dialog.ConnectErrorDialog;
import com.ralleria.utils.AppConfigUtils;
import com.tallanex.ralleria.LaunchVPN;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import de.blinkt.openvpn.core.OpenVPNService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The centre button of home: the tunnel for a VIP, login or buy for the others, and the error
 * dialog when no connection comes within 60 s. Robolectric plays the system that starts
 * LaunchVPN and the service.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    /**
     * Created fresh by each homeOf call; vipConnectsAndDisconnects hands it the start intent that
     * LaunchVPN sends.
     */
    private ServiceController<OpenVPNService> service;

    private ActivityHomeBinding homeOf(String email) {
        BackendServer server = TestSupport.server();
        // A null email keeps the user a guest; otherwise the account gets a VIP end far in the
        // future so it counts as VIP.
        if (email != null) {
            server.addUser(email, "secret1");
            server.setVip(email, "2099-01-01 00:00:00");
            TestSupport.login(email, "secret1");
        }
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(OpenVPNService.class).create();
        // Makes any bindService for this component receive the binder of the controller's service,
        // so the home screen talks to the same instance the tests drive.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class),
                service.get().onBind(new Intent(OpenVPNService.START_SERVICE)));
        // Cleared so the wait below only passes once the home screen has loaded the config again.
        AppConfigUtils.shareUrl = null;
        ActivityHomeBinding binding = home(TestSupport.start(MainActivity.class));
        waitUntil(() -> AppConfigUtils.shareUrl != null && VpnConfigHelper.getInstance().getCurVpnProfile() != null);
        return binding;
    }

    private static void waitForStart(Class<?> screen) {
        // Peeks without taking the intent off the queue, so a later startNext can still launch it.
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        });
    }

    @Test
    public void vipConnectsAndDisconnects() {
        ActivityHomeBinding binding = homeOf("vpn1@test.example");
        click(binding.vCenter);
        assertEquals("Connecting…", text(binding.tvStart));
        waitForStart(LaunchVPN.class);
        TestSupport.startNext(LaunchVPN.class);
        Intent started = null;
        // The loop keeps the last started-service intent that carries a profile UUID, which is the
        // one LaunchVPN sent to start the tunnel.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.hasExtra(OpenVPNService.EXTRA_PROFILE_UUID)) {
                started = intent;
            }
        }
        // The service only runs the command when the test delivers it here; after that, home
        // should show Disconnect.
        service.withIntent(started).startCommand(0, 1);
        waitUntil(() -> text(binding.tvStart).equals("Disconnect"));

        click(binding.vCenter);
        waitUntil(() -> text(binding.tvStart).equals("Connect"));
    }

    @Test
    public void guestGoesToLoginAndNonVipToBuy() {
        ActivityHomeBinding binding = homeOf(null);
        click(binding.vCenter);
        TestSupport.startNext(LoginActivity.class);
        waitUntil(() -> text(binding.tvStart).equals("Connect"));

        // A non-VIP account, since there is no setVip call, so the centre tap goes to
        // BuyVipActivity instead of LaunchVPN.
        BackendServer.start().addUser("vpn2@test.example", "secret1");
        TestSupport.login("vpn2@test.example", "secret1");
        click(binding.vCenter);
        waitForStart(BuyVipActivity.class);
        waitUntil(() -> text(binding.tvStart).equals("Connect"));
    }

    @Test
    public void noConnectionWithinAMinuteShowsTheErrorDialog() {
        ActivityHomeBinding binding = homeOf("vpn3@test.example");
        click(binding.vCenter);
        waitForStart(LaunchVPN.class);
        // Moves the main looper clock past the 60 s limit with no connection reported, since the
        // service never gets its start command in this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConnectErrorDialog);
        waitUntil(() -> text(binding.tvStart).equals("Connect"));

        // A second tap starts connecting again, so the timeout left the button usable.
        click(binding.vCenter);
        assertEquals("Connecting…", text(binding.tvStart));
    }

    @Test
    public void aStartThatCannotGoOnFallsBackToIdle() {
        ActivityHomeBinding binding = homeOf("vpn4@test.example");
        // The user info can't be refreshed.
        TestSupport.offline(true);
        click(binding.vCenter);
        waitUntil(() -> text(binding.tvStart).equals("Connect"));

        // No usable route config.
        TestSupport.offline(false);
        // The event is posted after setting an empty RouteBean with an empty link, so home holds a
        // route with nothing to connect to.
        VpnConfigHelper.getInstance().setCurrentRouteLink(new RouteBean(), "");
        EventBus.getDefault().post(new VpnConfigEvent(0));
        // Clears earlier toasts before the tap that must raise "Failed".
        ShadowToast.reset();
        click(binding.vCenter);
        waitUntil(() -> "Failed".equals(TestSupport.lastToast()));
        waitUntil(() -> text(binding.tvStart).equals("Connect"));
    }
}
