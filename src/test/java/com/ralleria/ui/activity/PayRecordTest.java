/*
 * Places orders through the app's Api for a logged-in user, then opens the pay record list and
 * checks its rows, paging, copying of the order number and the language of the titles. Orders are
 * placed one at a time, each awaited before the next. This way they reach the backend in a known
 * order, and the list, newest first, can be checked by position.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.norbenor.widget.MyRecyclerView;
import com.ralleria.TestSupport;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.OrderBean;
import com.tallanex.ralleria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class PayRecordTest {

    /** Places orders for the logged-in user through the app's API, one after another. */
    private static void order(String productId, int count) {
        // Each pass waits for its own reply before the next one starts, which keeps the order of
        // creation fixed.
        for (int i = 0; i < count; i++) {
            AtomicBoolean done = new AtomicBoolean();
            Api.getPayNowH5Order(RuntimeEnvironment.getApplication(), productId, "12", new IHttpCallBack<BaseBean<OrderBean>>() {
                @Override
                public void onSuccess(Call call, BaseBean<OrderBean> data) {
                    done.set(true);
                }

                @Override
                public void onFail(Call call, Exception e) {
                    // A failed order surfaces as an assertion error that carries the cause.
                    throw new AssertionError(e);
                }
            });
            waitUntil(done::get);
        }
    }

    private static View row(MyRecyclerView rv, int position, int id) {
        return TestSupport.row(rv, position).findViewById(id);
    }

    @Test
    public void ordersFromBuyPageInAndCopyTheOrderNumber() {
        TestSupport.server().addUser("record1@test.example", "secret1");
        TestSupport.login("record1@test.example", "secret1");
        // There are 11 orders in all: the auto-renewing one first, then 10 monthly ones. The
        // monthly ones fill the first page of 10, and the auto-renewing one lands alone on the
        // second page.
        order("vip_month_auto", 1);
        order("vip_month", 10);

        BuyVipActivity buy = TestSupport.start(BuyVipActivity.class);
        TestSupport.click(buy.viewBinding.tvRecord);
        MyRecyclerView rv = TestSupport.startNext(PayRecordActivity.class).viewBinding.rv;
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("1 Month VIP (unpaid)", text(row(rv, 0, R.id.tvTitle)));
        assertEquals("Source: Buy VIP", text(row(rv, 0, R.id.tv3)));
        // The order number is what follows the "Order number: " label; removing the label leaves
        // the value expected in the clipboard.
        String number = text(row(rv, 0, R.id.tv4)).replace("Order number: ", "");

        TestSupport.click(row(rv, 0, R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", TestSupport.lastToast());

        // A page that fails to load is asked for again at the next scroll.
        TestSupport.loadMoreOffline(rv);
        rv.scrollBy(0, 100_000);
        // The second page adds the 11th row, at index 10, which is the oldest order, the
        // auto-renewing one.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("Source: auto-renewal", text(row(rv, 10, R.id.tv3)));
    }

    @Test
    public void chineseLanguagesAskForChineseTitles() {
        TestSupport.server().addUser("record2@test.example", "secret2");
        TestSupport.login("record2@test.example", "secret2");
        order("vip_year", 1);
        // The language index is stored before the screen starts, so the list it loads uses that
        // setting, and the title comes back in Chinese.
        MmkvManager.put("language_index", 1);
        MyRecyclerView rv = TestSupport.start(PayRecordActivity.class).viewBinding.rv;
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("年卡VIP（未支付）", text(row(rv, 0, R.id.tvTitle)));
    }
}
