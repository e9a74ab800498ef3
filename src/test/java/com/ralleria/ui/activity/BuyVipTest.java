/*
 * Drives the VIP purchase screen against the BackendServer. The first test installs the Alipay
 * package, so paying goes out through an alipays link; it then marks the order paid on the server
 * and returns to the screen. The second test starts as a guest and is sent to login, and without
 * Alipay it gets a QR code dialog. In both tests the NoticeDialog shown afterwards reloads the
 * user, and the VIP texts are checked against UserManager.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.ralleria.ui.dialog.NoticeDialog;
import com.ralleria.ui.dialog.NoticeImgDialog;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityBuyVipBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    @Test
    public void buysTheChosenPackageThroughAlipayAndShowsTheVipEnd() {
        BackendServer server = TestSupport.server();
        server.addUser("buy1@test.example", "secret1");
        TestSupport.login("buy1@test.example", "secret1");
        // Registering this package name with the shadow package manager lets the screen find
        // Alipay installed; the second test leaves it out and gets the QR path.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        ActivityController<BuyVipActivity> controller = Robolectric.buildActivity(BuyVipActivity.class).setup();
        ActivityBuyVipBinding binding = controller.get().viewBinding;
        assertEquals("Not a VIP", text(binding.tvVipTip));
        // The package list fills asynchronously, so the test polls for the four rows instead of
        // asserting at once.
        waitUntil(() -> binding.rv.getAdapter().getItemCount() == 4);

        TestSupport.click(TestSupport.row(binding.rv, 2));
        // The row is looked up again after the click so the checks read the view the list holds
        // now; view type 0 with the title "3 Months VIP" is the chosen package.
        View chosen = TestSupport.row(binding.rv, 2);
        assertEquals(0, binding.rv.getChildViewHolder(chosen).getItemViewType());
        assertEquals("3 Months VIP", text(chosen.findViewById(R.id.tvTitle)));

        TestSupport.click(binding.tvBuy);
        // A one-slot array lets the polling lambda hand the found intent out, since a lambda can
        // only capture effectively final locals.
        Intent[] alipayLink = new Intent[1];
        waitUntil(() -> (alipayLink[0] = TestSupport.nextStarted(Intent.ACTION_VIEW)) != null);
        assertEquals("alipays", alipayLink[0].getData().getScheme());
        // The url parameter carries the payment page, and its last path segment is the key handed
        // to markPaid to settle the purchase on the server.
        String h5 = alipayLink[0].getData().getQueryParameter("url");
        server.markPaid(Uri.parse(h5).getLastPathSegment());

        // Back from Alipay: the refresh prompt reloads the user.
        controller.pause().resume();
        NoticeDialog dialog = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertEquals("Refresh", text(dialog.viewBinding.tvClose));
        TestSupport.click(dialog.viewBinding.tvClose);
        waitUntil(() -> UserManager.getInstance().isVip());
        // LocalDate prints yyyy-MM-dd, so only the date part of the end time, 90 days on for three
        // months, is compared and the clock time is ignored.
        assertTrue(UserManager.getInstance().getVipEndTime().startsWith(LocalDate.now().plusDays(90).toString()));
        assertEquals("Valid until " + UserManager.getInstance().getVipEndTime(), text(binding.tvVipTip));
    }

    @Test
    public void guestGoesToLoginAndWithoutAlipayTheQrCodeShowsThenClosingItRefreshesTheUser() {
        BackendServer server = TestSupport.server();
        server.addUser("buy2@test.example", "secret2");
        // No login here, so the screen shows its login entry and a buy tap goes to LoginActivity.
        BuyVipActivity buy = TestSupport.start(BuyVipActivity.class);
        ActivityBuyVipBinding binding = buy.viewBinding;
        assertEquals(View.VISIBLE, binding.tvLogin.getVisibility());
        TestSupport.click(binding.tvBuy);
        TestSupport.startNext(LoginActivity.class);

        // The end time lies in the past, so after login the screen shows the expired text rather
        // than the not-VIP one.
        server.setVip("buy2@test.example", "2020-01-01 00:00:00");
        TestSupport.login("buy2@test.example", "secret2");
        assertEquals(View.VISIBLE, binding.group1.getVisibility());
        assertEquals("VIP expired", text(binding.tvVipTip));
        waitUntil(() -> binding.rv.getAdapter().getItemCount() == 4);
        TestSupport.click(binding.tvBuy);
        // No Alipay package is installed in this test, so buying shows the QR image dialog; the
        // wait also covers the image load.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeImgDialog
                && ((NoticeImgDialog) ShadowDialog.getLatestDialog()).viewBinding.iv.getDrawable() != null);
        assertEquals("Scan the code to pay", TestSupport.lastToast());
        NoticeImgDialog qr = (NoticeImgDialog) ShadowDialog.getLatestDialog();
        assertEquals(296, qr.viewBinding.iv.getDrawable().getIntrinsicWidth());

        TestSupport.click(qr.viewBinding.ivClose);
        NoticeDialog refresh = (NoticeDialog) ShadowDialog.getLatestDialog();
        // The server changes before the refresh tap, so the later wait can only pass if the tap
        // reloaded the user; the new end is still in the past, so the text stays expired.
        server.setVip("buy2@test.example", "2021-01-01 00:00:00");
        TestSupport.click(refresh.viewBinding.tvClose);
        assertFalse(refresh.isShowing());
        waitUntil(() -> "2021-01-01 00:00:00".equals(UserManager.getInstance().getVipTime()));
        assertEquals("VIP expired", text(binding.tvVipTip));
    }
}
