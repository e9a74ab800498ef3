package com.ralleria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.net.OkHttpClientHelper;
import com.norbenor.net.ServerIpUtils;
import com.norbenor.net2.NewYRequest;
import com.ralleria.manager.UserManager;
import com.ralleria.standin.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the app's tests: the backend stand-in, waiting for its answers on the main
 * looper, a fresh UserManager per test, and reading what the screen shows.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the backend stand-in (once) and forgets the previous test's user and event
     * subscribers, as a new start of the app would.
     */
    public static BackendServer server() {
        // Starting happens once; the cleanup below runs on every call.
        BackendServer server = BackendServer.start();
        // Answers still on their way from the previous test are dropped with it.
        long end = System.currentTimeMillis() + 5_000;
        // Waits at most 5 s for calls still running, then goes on anyway.
        while (OkHttpClientHelper.INSTANCE.getClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            sleep();
        }
        // Answers posted to NewYRequest's mainHandler would otherwise run in this test. The cached
        // UserManager, EventBus and main URL are then cleared, so each is built afresh on next
        // use.
        try {
            Field handler = NewYRequest.class.getDeclaredField("mainHandler");
            handler.setAccessible(true);
            ((Handler) handler.get(NewYRequest.getInstance())).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        set(UserManager.class, "smManager", null);
        set(EventBus.class, "defaultInstance", null);
        set(ServerIpUtils.class, "mainHttpUrl", null);
        return server;
    }

    /**
     * Points the app's requests at a closed port of this machine, as with no network, or back
     * at the setting; server() points them back too.
     */
    public static void offline(boolean off) {
        // The socket closes when the try ends, leaving the port free but unlistened, so requests
        // are refused. Passing false sets the URL back to null.
        try (ServerSocket socket = new ServerSocket(0)) {
            set(ServerIpUtils.class, "mainHttpUrl", off ? "http://127.0.0.1:" + socket.getLocalPort() + "/" : null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until no request is on its way and every answer has run on the main looper.
     */
    public static void settle() {
        // The main looper is idled only after the count reaches zero, so callbacks the finished
        // calls posted then run.
        waitUntil(() -> OkHttpClientHelper.INSTANCE.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Static fields only, hence the null receiver; any reflection failure fails the test.
     */
    private static void set(Class<?> type, String staticField, Object value) {
        try {
            Field field = type.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock moving on with the real one, until the condition holds;
     * server answers arrive from OkHttp threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up with a failed assertion after 10 s of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper runs before each check, so tasks due in the next 20 ms have run when the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after a false condition, so the condition is always read once more
            // after the deadline passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // The system shows the screen's window, which Robolectric leaves hidden (animations
        // such as Lottie's only run in a shown window).
        if (controller.get().getWindow().getDecorView().getViewRootImpl() != null) {
            controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        }
        return controller.get();
    }

    /**
     * Starts, as the system would, the latest screen of this type that the app asked for;
     * requests made after it (a permission dialog, a browser) are dropped.
     */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Fails once the queue runs out without a start of this type.
            assertTrue("no start of " + type.getSimpleName(), intent != null);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    /**
     * Logs in through the app's own path and waits for the user info.
     */
    public static void login(String email, String password) {
        UserManager.getInstance().loginPwd(null, email, password);
        // Fails after 10 s if the login never completes.
        waitUntil(() -> UserManager.getInstance().isLogin());
    }

    /**
     * The next activity request with this action (the requests before it are dropped), or null.
     */
    public static Intent nextStarted(String action) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !action.equals(intent.getAction()));
        return intent;
    }

    /**
     * Scrolls the list to its end while the network is down, then back up a little, so that the
     * next scroll to the end asks for more again.
     */
    public static void loadMoreOffline(RecyclerView list) {
        offline(true);
        // 100_000 px goes past any list's end; while offline, the load-more request fails.
        list.scrollBy(0, 100_000);
        settle();
        offline(false);
        // 300 px back moves off the end, so a later scroll to the end triggers loading again.
        list.scrollBy(0, -300);
    }

    /**
     * The row at this adapter position of a screen's list, scrolled into view and laid out.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The position must be in the adapter; otherwise no holder is found and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String lastToast() {
        // Null when no toast has been shown since the last reset.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // The app's toasts use their own view, so the text is read from its tv_content.
        return text(ShadowToast.getLatestToast().getView().findViewById(com.tallanex.ralleria.R.id.tv_content));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static void click(View view) {
        // performClick returns false when no click listener is set, which fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks with no toast left from before, and gives the toast the click showed (or null).
     */
    public static String toastOf(View view) {
        // Reset first, so a toast from an earlier step is not taken for this click's.
        ShadowToast.reset();
        click(view);
        return lastToast();
    }
}
