/*
 * Drives the login screen, home and UserManager end to end under Robolectric, against the backend
 * that TestSupport.server() prepares. Each test first seeds its own account. It then either types
 * into LoginActivity's binding and clicks, or logs in through TestSupport.login and starts screens
 * again. Replies arrive asynchronously, so the tests wait on a condition with waitUntil rather
 * than a fixed delay, and they read toasts back with lastToast or toastOf.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.lastToast;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.toastOf;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;
import com.tallanex.ralleria.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Log in from home and its checks; the saved account logging in again at the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Home's views belong to the HomeFragment placed in the container R.id.fl, so the binding is
     * reached through the fragment manager. This works only after MainActivity has attached that
     * fragment.
     */
    private static ActivityHomeBinding home(MainActivity main) {
        return ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl)).viewBinding;
    }

    @Test
    public void logsInFromHome() {
        TestSupport.server().addUser("login1@test.example", "secret1");
        MainActivity main = TestSupport.start(MainActivity.class);
        // For a guest, tapping the buy-VIP text on home leads to LoginActivity, which startNext
        // then picks up.
        click(home(main).tvBuyVip);
        LoginActivity login = TestSupport.startNext(LoginActivity.class);
        // The spaces around the address have to be trimmed, because the nickname checked below has
        // none.
        login.viewBinding.etEmail.setText(" login1@test.example ");
        login.viewBinding.etPwd.setText("secret1");
        // Accepting the terms is required; without this tap the login stops at the terms toast.
        click(login.viewBinding.ivSelPri);
        click(login.viewBinding.tvLogin);
        waitUntil(login::isFinishing);

        assertEquals("Logged in", lastToast());
        assertEquals("login1@test.example", UserManager.getInstance().getNickName());
        assertEquals("secret1", UserManager.getInstance().getPwd());
        assertFalse(UserManager.getInstance().getToken().isEmpty());
        // The issued token must not appear in any log message that was captured.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg.contains(UserManager.getInstance().getToken()));
        }
        // The account has no VIP date, so home shows the non-VIP text once logged in.
        assertEquals("You are not a VIP yet", text(home(main).tvVip0));
    }

    @Test
    public void refusesBadInputAndWrongPassword() {
        TestSupport.server().addUser("login2@test.example", "secret2");
        ActivityLoginBinding b = TestSupport.start(LoginActivity.class).viewBinding;
        b.etEmail.setText(" ");
        b.etPwd.setText("secret2");
        // toastOf clicks the button and returns the toast it caused. The checks run in this order,
        // so each field must pass before the next one is looked at.
        assertEquals("Please enter your e-mail", toastOf(b.tvLogin));
        b.etEmail.setText("login2@test");
        assertEquals("Please enter a valid e-mail address", toastOf(b.tvLogin));
        b.etEmail.setText("login2@test.example");
        b.etPwd.setText("  ");
        assertEquals("Please enter your password", toastOf(b.tvLogin));
        // Once trimmed, " abc12 " has 5 characters, one short of the minimum of 6, although
        // untrimmed it has 7.
        b.etPwd.setText(" abc12 ");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvLogin));
        // A well-formed but wrong password passes every local check and fails only when the terms
        // are accepted and the server answers.
        b.etPwd.setText("wrong22");
        assertEquals("Please accept the terms first", toastOf(b.tvLogin));
        click(b.ivSelPri);
        click(b.tvLogin);
        waitUntil(() -> "Log in failed".equals(lastToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void savedAccountLogsInAgainAtNextStart() {
        BackendServer server = TestSupport.server();
        server.addUser("auto1@test.example", "secret3");
        TestSupport.login("auto1@test.example", "secret3");
        String firstToken = UserManager.getInstance().getToken();
        // VIP expires five days from now, written in the server's "yyyy-MM-dd HH:mm:ss" form.
        server.setVip("auto1@test.example",
                LocalDateTime.now().plusDays(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        // The test treats this second server() call as the next start of the app, and still
        // expects the account and the VIP date set above to be there.
        TestSupport.server();
        MainActivity main = TestSupport.start(MainActivity.class);
        // Home reaching "VIP: " shows that the saved credentials logged in again and the new VIP
        // date was loaded.
        waitUntil(() -> text(home(main).tvVip0).startsWith("VIP: "));
        assertTrue(UserManager.getInstance().isVip());
        // The repeated login must hand out a token different from the first one.
        assertNotEquals(firstToken, UserManager.getInstance().getToken());
    }

    @Test
    public void savedAccountStaysWhenTheNetworkIsDownAtStart() {
        TestSupport.server().addUser("auto2@test.example", "secret4");
        TestSupport.login("auto2@test.example", "secret4");

        TestSupport.server();
        // With the network off, the start-up of UserManager and the settle that follows get no
        // reply for the saved account. The saved nickname and password must survive that failure.
        TestSupport.offline(true);
        UserManager.getInstance();
        TestSupport.settle();
        assertEquals("auto2@test.example", UserManager.getInstance().getNickName());
        assertEquals("secret4", UserManager.getInstance().getPwd());
    }
}
