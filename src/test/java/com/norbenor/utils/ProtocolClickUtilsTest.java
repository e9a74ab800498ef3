/*
 * Applies ProtocolClickUtils to a terms text with two bracketed titles and checks that each title
 * carries exactly one ClickableSpan, whose click opens that title's own address.
 */
package com.norbenor.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The links that the terms texts of login, register, mine and buy get.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolClickUtilsTest {

    /**
     * Finds the first or last occurrence of the key, requires exactly one ClickableSpan over it,
     * clicks that span and returns the data of the activity the click asked to start.
     */
    private static String linkAt(TextView view, String key, boolean last) {
        Spanned text = (Spanned) view.getText();
        int start = last ? text.toString().lastIndexOf(key) : text.toString().indexOf(key);
        ClickableSpan[] spans = text.getSpans(start, start + key.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void serviceTermsAfterTheMembershipTermsGetTheirOwnLink() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The second title, 服务协议, also occurs inside the first one, so the test finds its own link
        // with lastIndexOf.
        view.setText(new SpannableString("同意《会员服务协议》与《服务协议》"));
        ProtocolClickUtils.initProtocolClick(view);
        assertEquals("https://service.example/protocol/pay/indexj.html", linkAt(view, "会员服务协议", false));
        assertEquals("https://service.example/protocol/user/indexj.html", linkAt(view, "服务协议", true));
    }
}
