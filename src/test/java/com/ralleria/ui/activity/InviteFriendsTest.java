/*
 * Runs the invite screen against the BackendServer with several accounts. switchUser waits for
 * in-flight OkHttp calls and runs their callbacks before logging in as another user, and bind
 * drives the code dialog. In the first test, ten users bind an owner's code through Api, an
 * eleventh binds it through the screen after opening it from home, and then the owner pages both
 * record lists. The second test covers the guest path, an empty and an unknown code, and the share
 * text without a share URL.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norbenor.net.OkHttpClientHelper;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.widget.MyRecyclerView;
import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.standin.BackendServer;
import com.ralleria.ui.dialog.InputCodeDialog;
import com.ralleria.utils.AppConfigUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityInviteFriendBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    private static void switchUser(String email) {
        // The screens' own requests (the refresh after a bind) land first, for the user they were for.
        waitUntil(() -> OkHttpClientHelper.INSTANCE.getClient().dispatcher().runningCallsCount() == 0);
        // Idling the main looper runs the callbacks of those finished calls before the logout.
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.getInstance().logout();
        TestSupport.login(email, "secret");
    }

    private static String row(MyRecyclerView rv, int position) {
        return text(TestSupport.row(rv, position).findViewById(R.id.tv0));
    }

    private static void scrollToEndAndWait(MyRecyclerView rv, int count) {
        // A scroll far past the end reaches the last row, which loads the next page; the item
        // count tells when that page has arrived.
        rv.scrollBy(0, 100_000);
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
    }

    /**
     * Returns the dialog still open, so the caller can check whether it closed or stayed after the
     * reply.
     */
    private static InputCodeDialog bind(ActivityInviteFriendBinding binding, String code) {
        TestSupport.click(binding.tvInputCode);
        InputCodeDialog dialog = (InputCodeDialog) ShadowDialog.getLatestDialog();
        dialog.viewBinding.etCode.setText(code);
        TestSupport.click(dialog.viewBinding.tvOk);
        return dialog;
    }

    @Test
    public void friendFromHomeCopiesSharesAndBindsTheOwnersCodeThenTheOwnerPagesBothRecords() {
        // A phone-sized screen, so the record list below the invite card gets some height.
        RuntimeEnvironment.setQualifiers("+h780dp");
        AppConfigUtils.shareUrl = null;
        BackendServer server = TestSupport.server();
        // Users 0 to 11: user 0 owns the code, users 1 to 10 bind it through Api, and user 11
        // binds it through the screen.
        for (int i = 0; i <= 11; i++) {
            server.addUser("invite" + i + "@test.example", "secret");
        }
        TestSupport.login("invite0@test.example", "secret");
        String ownerCode = UserManager.getInstance().getInviteCode();
        // Ten earlier friends bound the code through the app's API.
        for (int i = 1; i <= 10; i++) {
            switchUser("invite" + i + "@test.example");
            AtomicBoolean done = new AtomicBoolean();
            // Any failure reply raises an AssertionError carrying the exception.
            Api.inviteUser(null, ownerCode, new IHttpCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(Call call, BaseBean<String> data) {
                    done.set(true);
                }

                @Override
                public void onFail(Call call, Exception e) {
                    throw new AssertionError(e);
                }
            });
            waitUntil(done::get);
        }
        switchUser("invite11@test.example");

        HomeFragment home = (HomeFragment) TestSupport.start(MainActivity.class).getSupportFragmentManager().findFragmentById(R.id.fl);
        // Waiting for the config sets shareUrl, which the share text check below relies on.
        waitUntil(() -> AppConfigUtils.shareUrl != null);
        TestSupport.click(home.viewBinding.ivGift);
        ActivityInviteFriendBinding binding = TestSupport.startNext(InviteFriendsActivity.class).viewBinding;
        String myCode = UserManager.getInstance().getInviteCode();
        assertEquals(myCode, text(binding.tvInviteCode));
        TestSupport.click(binding.tvInviteCode);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(myCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        TestSupport.click(binding.tvInvite);
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = TestSupport.nextStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me on Ralleria, a fast and simple VPN: " + AppConfigUtils.shareUrl, send.getStringExtra(Intent.EXTRA_TEXT));

        InputCodeDialog dialog = bind(binding, ownerCode);
        // The dialog closing marks a successful bind; on failure it stays open, as the second test
        // checks.
        waitUntil(() -> !dialog.isShowing());

        switchUser("invite0@test.example");
        // The owner had no VIP set on the server, so VIP here comes from the binds of the code.
        assertTrue(UserManager.getInstance().isVip());
        MyRecyclerView rv = TestSupport.start(InviteFriendsActivity.class).viewBinding.rv;
        // The first page holds 10 records, newest first: invite11 is at row 0, and the eleventh
        // record, invite1, arrives with the next page.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("invite11@test.example", row(rv, 0));
        scrollToEndAndWait(rv, 11);
        assertEquals("invite1@test.example", row(rv, 10));

        TestSupport.click(((InviteFriendsActivity) rv.getContext()).viewBinding.tvGoldRecord);
        // Switching to the gold record tab starts again at one page of 10 rows, read at once
        // without a wait.
        assertEquals(10, rv.getAdapter().getItemCount());
        // Each bind shows as three VIP days credited to the owner.
        assertEquals("Invited invite11@test.example: +3 VIP days", row(rv, 0));
        scrollToEndAndWait(rv, 11);
    }

    @Test
    public void bindingChecksTheCodeAndGuestsGoToLogin() {
        AppConfigUtils.shareUrl = null;
        BackendServer server = TestSupport.server();
        // No login yet, so the screen shows the login tip and an empty record list, and the code
        // input sends the user to login.
        ActivityInviteFriendBinding binding = TestSupport.start(InviteFriendsActivity.class).viewBinding;
        assertEquals(View.VISIBLE, binding.tvLoginTip.getVisibility());
        assertEquals(View.VISIBLE, binding.tvNone.getVisibility());
        TestSupport.click(binding.tvInputCode);
        TestSupport.startNext(LoginActivity.class);

        server.addUser("bind1@test.example", "secret");
        TestSupport.login("bind1@test.example", "secret");
        assertEquals(View.GONE, binding.tvLoginTip.getVisibility());
        assertEquals(UserManager.getInstance().getInviteCode(), text(binding.tvInviteCode));
        // An empty code is refused with a toast; NOSUCH reaches the server and fails, and the
        // dialog stays open for another try.
        InputCodeDialog dialog = bind(binding, "");
        assertEquals("Please enter an invite code", TestSupport.lastToast());
        dialog.viewBinding.etCode.setText("NOSUCH");
        TestSupport.click(dialog.viewBinding.tvOk);
        waitUntil(() -> "Failed".equals(TestSupport.lastToast()));
        assertTrue(dialog.isShowing());

        // Without a share URL from the config, the store page is shared.
        TestSupport.click(binding.tvInvite);
        Intent send = TestSupport.nextStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=com.tallanex.ralleria"));
    }
}
