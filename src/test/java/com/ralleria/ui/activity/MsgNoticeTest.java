/*
 * Opens the message list from the mine screen as a guest and checks its paging. The first page
 * holds 10 messages, newest first, and scrolling to the end loads the remaining 5 of the 15.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.norbenor.widget.MyRecyclerView;
import com.ralleria.TestSupport;
import com.tallanex.ralleria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgNoticeTest {

    @Test
    public void messagesFromMinePageInWhenScrolledToTheEnd() {
        TestSupport.server();
        MineActivity mine = TestSupport.start(MineActivity.class);
        TestSupport.click(mine.viewBinding.itemMsg.getRoot());
        MyRecyclerView rv = TestSupport.startNext(MsgNoticeActivity.class).viewBinding.rv;
        // The first page has 10 rows, with message #15 at the top.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("App update #15", text(TestSupport.row(rv, 0).findViewById(R.id.tvTitle)));

        // A page that fails to load is asked for again at the next scroll.
        TestSupport.loadMoreOffline(rv);
        // A scroll of 100000 pixels goes far past any row height, so the list reaches its end and
        // asks for more.
        rv.scrollBy(0, 100_000);
        // The second page adds the last 5 messages, bringing the count from 10 to 15 and ending
        // with #1.
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
        assertEquals("Maintenance finished #1", text(TestSupport.row(rv, 14).findViewById(R.id.tvTitle)));
    }
}
