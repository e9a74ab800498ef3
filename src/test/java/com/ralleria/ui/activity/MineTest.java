/*
 * Covers the mine screen and the profile screen, both for a logged-in user and for a guest. It
 * checks the account data shown, where each row leads, log out, copying the invite code and
 * closing the account. Accounts are seeded on the backend and logged in through TestSupport before
 * the screens start. Navigation is checked through opens, which reads started intents one by one
 * from Robolectric's queue, so each check sees what the click just before it launched.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.lastToast;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.toastOf;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityCloseAccountBinding;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;
import com.tallanex.ralleria.databinding.ActivityMineBinding;
import com.tallanex.ralleria.databinding.ActivityMineInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine screen and the profile: account, rows, log out, invite code copy, closing the account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** What the click asked to open: the screen's class name, else the intent's data. */
    private static String opens(View view) {
        click(view);
        // getNextStartedActivity removes the intent from Robolectric's queue, so repeated calls
        // see the launches one after another.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An explicit intent names a component and gives back its class name. An implicit one,
        // such as the store link, has no component, so its data URI is returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void mineShowsAccountAndLeadsOn() {
        BackendServer server = TestSupport.server();
        server.addUser("mine1@test.example", "secret7");
        // The VIP date is shown word for word after the "Valid until " prefix.
        server.setVip("mine1@test.example", "2099-01-31 12:00:00");
        TestSupport.login("mine1@test.example", "secret7");
        MineActivity mine = TestSupport.start(MineActivity.class);
        ActivityMineBinding b = mine.viewBinding;

        assertEquals("mine1@test.example", text(b.tvAccount));
        assertEquals("Valid until 2099-01-31 12:00:00", text(b.tvVipTip));
        // Only the prefix is checked, so the test does not depend on the build's version name.
        assertTrue(text(b.tvVersion).startsWith("Version "));
        assertEquals(DeviceManagerActivity.class.getName(), opens(b.itemDevices.getRoot()));
        assertEquals(MsgNoticeActivity.class.getName(), opens(b.itemMsg.getRoot()));
        // Rating opens the store page of the app's own package through a market: URI.
        assertEquals("market://details?id=" + mine.getPackageName(), opens(b.itemZan.getRoot()));
        assertEquals(MineInfoActivity.class.getName(), opens(b.v));
    }

    @Test
    public void logsOutToGuestState() {
        TestSupport.server().addUser("mine2@test.example", "secret8");
        TestSupport.login("mine2@test.example", "secret8");
        MainActivity main = TestSupport.start(MainActivity.class);
        // Home's binding is taken from the HomeFragment in R.id.fl, so its text can be checked
        // after logging out on the mine screen.
        ActivityHomeBinding home = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl)).viewBinding;
        click(home.ivMenu);
        ActivityMineBinding b = TestSupport.startNext(MineActivity.class).viewBinding;
        // Logging out updates both the open mine screen and the home screen still behind it.
        click(b.tvLogout);

        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(View.VISIBLE, b.tvLogin.getVisibility());
        assertEquals(View.GONE, b.tvAccount.getVisibility());
        assertEquals(View.GONE, b.tvLogout.getVisibility());
        assertEquals("Not logged in", text(home.tvVip0));
        // For a guest, rows that need an account open LoginActivity instead of their own screen.
        assertEquals(LoginActivity.class.getName(), opens(b.itemDevices.getRoot()));
        assertEquals(LoginActivity.class.getName(), opens(b.v));
    }

    @Test
    public void profileShowsAccountAndCopiesInviteCode() {
        TestSupport.server().addUser("mine3@test.example", "secret9");
        TestSupport.login("mine3@test.example", "secret9");
        ActivityMineInfoBinding b = TestSupport.start(MineInfoActivity.class).viewBinding;
        String code = UserManager.getInstance().getInviteCode();

        assertEquals("mine3@test.example", text(b.item0.tv1));
        // The invite code is expected to have 6 characters.
        assertEquals(6, code.length());
        assertEquals(code, text(b.item1.tv1));
        // Tapping the code row copies it; the clipboard content is checked next.
        assertEquals("Copied", toastOf(b.item1.getRoot()));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ModifyPwdActivity.class.getName(), opens(b.item2.getRoot()));
        assertEquals(CloseAccountActivity.class.getName(), opens(b.item3.getRoot()));
    }

    @Test
    public void closesAccountWithItsPassword() {
        TestSupport.server().addUser("close1@test.example", "secret10");
        TestSupport.login("close1@test.example", "secret10");
        MineActivity mine = TestSupport.start(MineActivity.class);
        click(mine.viewBinding.v);
        MineInfoActivity info = TestSupport.startNext(MineInfoActivity.class);
        click(info.viewBinding.item3.getRoot());
        CloseAccountActivity close = TestSupport.startNext(CloseAccountActivity.class);
        ActivityCloseAccountBinding b = close.viewBinding;

        assertEquals("Please enter your password", toastOf(b.tvOK));
        // "secret1" is a prefix of the real "secret10" and is still refused as wrong.
        b.etPwd.setText("secret1");
        assertEquals("Wrong password", toastOf(b.tvOK));
        b.etPwd.setText("secret10");
        click(b.tvOK);
        waitUntil(close::isFinishing);
        // Closing the account also finishes the profile screen that opened it, and the mine screen
        // underneath goes back to the guest state.
        assertTrue(info.isFinishing());
        assertEquals(View.VISIBLE, mine.viewBinding.tvLogin.getVisibility());

        // Logging in with the old credentials afterwards must fail, which shows the account is
        // gone on the server.
        UserManager.getInstance().loginPwd(mine, "close1@test.example", "secret10");
        waitUntil(() -> "Log in failed".equals(lastToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
