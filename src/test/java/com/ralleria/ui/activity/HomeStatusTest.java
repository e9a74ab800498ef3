/*
 * Checks the home fragment's texts and dialogs against what the BackendServer returns. It covers
 * the VIP lines for a non-VIP, an active and an expired user; the China tip and share URL from the
 * config, together with the device activation flag in MMKV; and a notice dialog that shows once
 * per notice id, in text and image form. Server switches set in a test are turned back off in
 * finally blocks, so a failing assertion does not leave them on.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.norbenor.utils.MmkvManager;
import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.ralleria.ui.dialog.NoticeDialog;
import com.ralleria.ui.dialog.NoticeImgDialog;
import com.ralleria.utils.AppConfigUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {

    /**
     * Package-level so ConnectTest can reach the binding of the HomeFragment that MainActivity
     * places in R.id.fl.
     */
    static ActivityHomeBinding home(MainActivity main) {
        return ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl)).viewBinding;
    }

    private static String inDays(int days) {
        // Formats now plus the given days and one extra minute in the default zone. With 10, the
        // end is ten days and a minute ahead, which home shows as 11 days left; with -3, it is
        // about three days past.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days) + 60_000));
    }

    @Test
    public void bottomTextsFollowTheUsersVipState() {
        BackendServer server = TestSupport.server();
        server.addUser("home1@test.example", "secret1");
        TestSupport.login("home1@test.example", "secret1");
        ActivityHomeBinding binding = home(TestSupport.start(MainActivity.class));
        assertEquals("You are not a VIP yet", text(binding.tvVip0));
        assertEquals("Try it free", text(binding.tvBuyVip));

        String end = inDays(10);
        server.setVip("home1@test.example", end);
        // The refresh is called directly because the screen is already open; the wait covers the
        // reply.
        UserManager.getInstance().refreshUserInfo();
        waitUntil(() -> UserManager.getInstance().isVip());
        assertEquals("VIP: 11 days left", text(binding.tvVip0));
        assertEquals("Valid until " + end, text(binding.tvVip1));
        assertEquals("Renew", text(binding.tvBuyVip));

        server.setVip("home1@test.example", inDays(-3));
        UserManager.getInstance().refreshUserInfo();
        waitUntil(() -> UserManager.getInstance().isOutVip());
        assertEquals("VIP expired", text(binding.tvVip0));
        assertEquals("Renew VIP", text(binding.tvBuyVip));
    }

    @Test
    public void serverConfigAndDeviceActivationApply() {
        BackendServer server = TestSupport.server();
        server.setChinaIp(true);
        try {
            ActivityHomeBinding binding = home(TestSupport.start(MainActivity.class));
            waitUntil(() -> binding.tvChinaTip.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, binding.tvGiftTip.getVisibility());
            assertTrue(AppConfigUtils.shareUrl.startsWith("http://127.0.0.1:"));
            // Device activation is confirmed by this MMKV flag turning true.
            waitUntil(() -> MmkvManager.get("first_activation_device", false));
        } finally {
            server.setChinaIp(false);
        }
        ActivityHomeBinding binding = home(TestSupport.start(MainActivity.class));
        waitUntil(() -> AppConfigUtils.shareUrl != null);
        assertEquals(View.GONE, binding.tvChinaTip.getVisibility());
    }

    @Test
    public void noticeShowsOncePerId() {
        BackendServer server = TestSupport.server();
        TestSupport.start(MainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        NoticeDialog text = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertEquals("Welcome", text(text.viewBinding.tvTitle));
        text.viewBinding.tvClose.performClick();

        TestSupport.start(MainActivity.class);
        // On the second start, the stored notice id 1 marks the notice as seen. The latest dialog
        // still being the same object shows that no new one opened.
        waitUntil(() -> MmkvManager.get("notice_last_id", -1) == 1);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == text);

        // The image notice uses a NoticeImgDialog whose picture loads later, so the drawable is
        // polled for.
        server.setImageNotice(true);
        try {
            TestSupport.start(MainActivity.class);
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeImgDialog);
            NoticeImgDialog image = (NoticeImgDialog) ShadowDialog.getLatestDialog();
            waitUntil(() -> image.viewBinding.iv.getDrawable() != null);
            assertNotNull(image.viewBinding.iv.getDrawable());
        } finally {
            server.setImageNotice(false);
        }
    }
}
