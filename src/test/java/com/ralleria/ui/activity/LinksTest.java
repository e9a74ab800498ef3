/*
 * Checks where the app's links lead by reading the ACTION_VIEW intents they start. These are the
 * support icon on home, the terms and privacy spans in login, register, Mine and the VIP screen,
 * and the rate item in Mine. The rate item opens the market link or, when only a browser resolves,
 * the store's web page.
 */
package com.ralleria.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ralleria.TestSupport;
import com.tallanex.ralleria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private static final String TERMS = "https://service.example/protocol/user/index.html";
    private static final String PRIVACY = "https://service.example/protocol/private/index.html";
    private static final String MEMBERSHIP = "https://service.example/protocol/pay/index.html";
    /**
     * The store path shared by the market link and the web page.
     */
    private static final String STORE = "details?id=com.tallanex.ralleria";

    private static String opened() {
        // Takes the next started ACTION_VIEW intent from TestSupport and returns its URL.
        return TestSupport.nextStarted(Intent.ACTION_VIEW).getDataString();
    }

    /** Taps every link of the text, in text order, and returns the pages they opened. */
    private static List<String> links(TextView text) {
        // Without LinkMovementMethod, the spans would not react to taps in the real view, so that
        // is checked before onClick is called directly.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Sorting by span start lists the links in reading order, whatever order getSpans returns
        // them in.
        Arrays.sort(spans, Comparator.comparingInt(spanned::getSpanStart));
        List<String> urls = new ArrayList<>();
        for (ClickableSpan span : spans) {
            span.onClick(text);
            urls.add(opened());
        }
        return urls;
    }

    @Test
    public void supportTermsAndStoreOpenTheirPages() {
        TestSupport.server();
        HomeFragment home = (HomeFragment) TestSupport.start(MainActivity.class).getSupportFragmentManager().findFragmentById(R.id.fl);
        TestSupport.click(home.viewBinding.ivKefu);
        assertEquals("https://t.me/+exampleSupportGroup", opened());

        assertEquals(Arrays.asList(TERMS, PRIVACY), links(TestSupport.start(LoginActivity.class).viewBinding.tvPri));
        assertEquals(Arrays.asList(TERMS, PRIVACY), links(TestSupport.start(RegActivity.class).viewBinding.tvPri));
        // The VIP screen's text puts the membership terms first, then the same two links.
        assertEquals(Arrays.asList(MEMBERSHIP, TERMS, PRIVACY), links(TestSupport.start(BuyVipActivity.class).viewBinding.tv5));
        MineActivity mine = TestSupport.start(MineActivity.class);
        assertEquals(Arrays.asList(TERMS, PRIVACY), links(mine.viewBinding.tvPri));

        TestSupport.click(mine.viewBinding.itemZan.getRoot());
        assertEquals("market://" + STORE, opened());
        // Without a store app the web page of the store opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        String web = "https://play.google.com/store/apps/" + STORE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        TestSupport.click(mine.viewBinding.itemZan.getRoot());
        assertEquals(web, opened());
    }
}
