/*
 * Starts the launcher activity as a guest and checks the home screen it shows, then checks that
 * the splash screen started over it closes on its own.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralleria.TestSupport;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsGuestHomeUnderTheSplash() {
        TestSupport.server();
        MainActivity main = TestSupport.start(MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.tallanex.ralleria.R.id.fl);
        ActivityHomeBinding binding = home.viewBinding;
        // The route text turns to "Auto" once home has loaded, so the guest texts are checked
        // after that.
        waitUntil(() -> text(binding.tvConfig).equals("Auto"));
        assertEquals("Not logged in", text(binding.tvVip0));
        assertEquals("Log in to try it free", text(binding.tvBuyVip));

        SplashActivity splash = TestSupport.startNext(SplashActivity.class);
        // Six seconds of main-looper time are run, and the splash must have finished within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
    }
}
