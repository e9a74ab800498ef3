/*
 * Checks that a rewarded-ad request whose screen finishes before the looper runs does not stop a
 * later request from getting its callbacks. A first showAdVideo with a null callback is made from
 * a LoginActivity that then finishes. A second one, from a fresh LoginActivity, must then report
 * show, reward and close in that order.
 */
package com.ralleria.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.ralleria.TestSupport;
import com.ralleria.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void rewardedAdLoadedAfterItsScreenClosedReportsItsShowAndClose() {
        TestSupport.server();
        Activity closed = TestSupport.start(LoginActivity.class);
        AdUtils.getInstance().showAdVideo(closed, null, SystemClock.elapsedRealtime());
        closed.finish();
        // Queued main-thread work runs only now, after the finish, so the first request's work
        // completes with its screen already gone.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> seen = new ArrayList<>();
        AdUtils.getInstance().showAdVideo(TestSupport.start(LoginActivity.class), new AdClick() {
            @Override
            public void onAdNeedDis(String message) {
                seen.add("reward");
            }

            @Override
            public void onAdClose(String message) {
                seen.add("close");
            }

            @Override
            public void onAdShow() {
                seen.add("show");
            }
        }, SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("show", "reward", "close"), seen);
    }
}
