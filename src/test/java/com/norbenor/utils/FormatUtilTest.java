package com.norbenor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The e-mail rule that login, register and reset password check before they call the server.
 */
public class FormatUtilTest {

    @Test
    public void isEmail_acceptsAddressesAndRejectsMalformedOnes() {
        assertTrue(FormatUtil.isEmail("user.name@mail.example.com"));
        // Surrounding spaces do not make an address fail.
        assertTrue(FormatUtil.isEmail(" a-b@x.io "));
        assertFalse(FormatUtil.isEmail("user@"));
        assertFalse(FormatUtil.isEmail("user.example.com"));
        // A domain without a dot is rejected.
        assertFalse(FormatUtil.isEmail("user@host"));
        // A space inside the local part is rejected.
        assertFalse(FormatUtil.isEmail("us er@host.com"));
    }
}
