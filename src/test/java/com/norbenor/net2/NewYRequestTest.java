/*
 * Makes a NewYRequest GET fail at the connection and checks that the IOException reaches onFail,
 * and that onFail runs on the main thread.
 */
package com.norbenor.net2;

import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralleria.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class NewYRequestTest {

    @Test
    public void transportFailureReachesOnFailOnTheMainThread() throws IOException {
        TestSupport.server();
        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket at once leaves a port that
        // refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AtomicReference<Exception> failure = new AtomicReference<>();
        NewYRequest.getInstance().get(null, "http://127.0.0.1:" + closedPort + "/x.ovpn", null, new HashMap<>(), new IHttpCallBack<String>() {
            @Override
            public void onSuccess(Call call, String data) {
            }

            @Override
            public void onFail(Call call, Exception e) {
                // An AssertionError thrown here comes out of the looper run inside waitUntil and
                // fails the test.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                failure.set(e);
            }
        });
        // waitUntil keeps running the main looper, where the failure is delivered, until onFail
        // has stored it.
        waitUntil(() -> failure.get() != null);
        assertTrue(failure.get() instanceof IOException);
    }
}
