/*
 * Tests both password flows. One is the reset screen reached from login, which needs a code the
 * backend mails out. The other is the change screen reached from the profile, which needs the
 * current password. Entered values are checked locally in a fixed order before any request, and
 * the result is read from UserManager and from which screens finish.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.lastToast;
import static com.ralleria.TestSupport.toastOf;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.tallanex.ralleria.databinding.ActivityModifyPwdBinding;
import com.tallanex.ralleria.databinding.ActivityResetPwdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resetting a forgotten password with an e-mailed code, and changing it from the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void resetsForgottenPasswordFromLogin() {
        BackendServer server = TestSupport.server();
        server.addUser("reset1@test.example", "oldpass1");
        LoginActivity login = TestSupport.start(LoginActivity.class);
        click(login.viewBinding.tvForgetPwd);
        ResetPwdActivity reset = TestSupport.startNext(ResetPwdActivity.class);
        ActivityResetPwdBinding b = reset.viewBinding;
        b.etEmail.setText("reset1@test.example");
        click(b.tvSendCode);
        // Waiting until the send-code button is disabled lets the send finish before the backend's
        // last code for this address is read.
        waitUntil(() -> !b.tvSendCode.isEnabled());
        b.etCode.setText(server.lastCode("reset1@test.example"));
        b.etPwd.setText("newpass1");
        click(b.tvOK);
        waitUntil(reset::isFinishing);

        // A successful reset also closes the login screen and leaves the user logged in with the
        // new password.
        assertTrue(login.isFinishing());
        assertEquals("reset1@test.example", UserManager.getInstance().getNickName());
        assertEquals("newpass1", UserManager.getInstance().getPwd());
    }

    @Test
    public void resetRefusesBadInputAndWrongCode() {
        TestSupport.server().addUser("reset2@test.example", "oldpass2");
        ActivityResetPwdBinding b = TestSupport.start(ResetPwdActivity.class).viewBinding;
        assertEquals("Please enter your e-mail", toastOf(b.tvSendCode));
        b.etEmail.setText("reset2@test");
        assertEquals("Please enter a valid e-mail address", toastOf(b.tvSendCode));
        b.etEmail.setText("reset2@test.example");
        click(b.tvSendCode);
        waitUntil(() -> !b.tvSendCode.isEnabled());

        assertEquals("Please enter your password", toastOf(b.tvOK));
        // Once trimmed, " abc12 " has 5 characters, below the 6 required.
        b.etPwd.setText(" abc12 ");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvOK));
        b.etPwd.setText("newpass2");
        // The code is checked for presence only after both e-mail and password have passed.
        assertEquals("Please enter the code", toastOf(b.tvOK));
        // "wrong" passes the local presence check; only the server refuses it.
        b.etCode.setText("wrong");
        click(b.tvOK);
        waitUntil(() -> "Password change failed".equals(lastToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void changesPasswordFromProfile() {
        TestSupport.server().addUser("modify1@test.example", "oldpass3");
        TestSupport.login("modify1@test.example", "oldpass3");
        MineInfoActivity info = TestSupport.start(MineInfoActivity.class);
        click(info.viewBinding.item2.getRoot());
        ModifyPwdActivity modify = TestSupport.startNext(ModifyPwdActivity.class);
        ActivityModifyPwdBinding b = modify.viewBinding;

        // With the old password empty, the message is the same as for a missing new password.
        assertEquals("Please enter your password", toastOf(b.tvOK));
        // "oldpass" is a prefix of the real "oldpass3" and is still refused.
        b.etOldPwd.setText("oldpass");
        assertEquals("Wrong password", toastOf(b.tvOK));
        b.etOldPwd.setText("oldpass3");
        // The old password now matches, so the same message now refers to the empty new password.
        assertEquals("Please enter your password", toastOf(b.tvOK));
        b.etNewPwd.setText(" abc12 ");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvOK));
        // This string has 21 characters and is also refused with the minimum-length message, so
        // there is an upper limit at or below 21.
        b.etNewPwd.setText("abcdefghij0123456789x");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvOK));

        String oldToken = UserManager.getInstance().getToken();
        b.etNewPwd.setText("newpass3");
        click(b.tvOK);
        waitUntil(modify::isFinishing);
        assertEquals("Password changed", lastToast());
        assertEquals("newpass3", UserManager.getInstance().getPwd());
        // Changing the password hands out a new token.
        assertFalse(oldToken.equals(UserManager.getInstance().getToken()));
        // Unlike a reset, a change leaves the profile screen open.
        assertFalse(info.isFinishing());
    }
}
