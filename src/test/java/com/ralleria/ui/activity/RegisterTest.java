/*
 * Tests registration. The e-mail typed on login carries over to the register screen, a code is
 * mailed, and the code, the password and accepting the terms together create the account and log
 * it in. Local checks run in a fixed order, and the server's refusals arrive as toasts.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.lastToast;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.toastOf;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralleria.TestSupport;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;
import com.tallanex.ralleria.databinding.ActivityRegisterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration with an e-mailed code, reached from the login screen, and its checks.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersWithMailedCodeFromLogin() {
        BackendServer server = TestSupport.server();
        LoginActivity login = TestSupport.start(LoginActivity.class);
        login.viewBinding.etEmail.setText("reg1@test.example");
        click(login.viewBinding.tvReg);
        RegActivity reg = TestSupport.startNext(RegActivity.class);
        ActivityRegisterBinding b = reg.viewBinding;
        // The address typed on the login screen is passed on to the register form.
        assertEquals("reg1@test.example", text(b.etEmail));

        click(b.tvSendCode);
        waitUntil(() -> !b.tvSendCode.isEnabled());
        // After sending, the button is disabled and its text says the code was sent.
        assertEquals("The code has been sent", text(b.tvSendCode));
        // lastCode gives the code the backend created for that address, as the user would read it
        // from the mail.
        b.etCode.setText(server.lastCode("reg1@test.example"));
        b.etPwd.setText("secret4");
        click(b.ivSelPri);
        click(b.tvReg);
        // Finishing registration logs the new account in, as the UserManager checks below show.
        waitUntil(reg::isFinishing);

        assertEquals("reg1@test.example", UserManager.getInstance().getNickName());
        assertEquals("secret4", UserManager.getInstance().getPwd());
    }

    @Test
    public void refusesBadInputAndWrongCode() {
        TestSupport.server().addUser("reg0@test.example", "secret5");
        ActivityRegisterBinding b = TestSupport.start(RegActivity.class).viewBinding;
        assertEquals("Please enter your e-mail", toastOf(b.tvSendCode));
        b.etEmail.setText("reg2@test");
        assertEquals("Please enter a valid e-mail address", toastOf(b.tvSendCode));
        b.etEmail.setText("reg0@test.example");
        click(b.tvSendCode);
        // An address already on the backend is refused at the send-code step, before any code is
        // mailed.
        waitUntil(() -> "This e-mail is already registered".equals(lastToast()));
        b.etEmail.setText("reg2@test.example");
        click(b.tvSendCode);
        waitUntil(() -> !b.tvSendCode.isEnabled());

        assertEquals("Please enter your password", toastOf(b.tvReg));
        b.etPwd.setText(" abc12 ");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvReg));
        // This password has 21 characters and is refused with the same minimum-length message, so
        // there is an upper limit at or below 21.
        b.etPwd.setText("abcdefghij0123456789x");
        assertEquals("The password needs at least 6 characters", toastOf(b.tvReg));
        b.etPwd.setText("secret6");
        assertEquals("Please enter the code", toastOf(b.tvReg));
        b.etCode.setText("wrong");
        // "wrong" passes the local check, which only requires that some code is present; the terms
        // are checked next.
        assertEquals("Please accept the terms first", toastOf(b.tvReg));
        click(b.ivSelPri);
        click(b.tvReg);
        // The server rejects the wrong code, and nobody is logged in.
        waitUntil(() -> "Registration failed".equals(lastToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
