// Stand-in for the OpenVPN client library's OpenVPNService: "the tunnel" is a TCP socket to the profile's first server.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tallanex.ralleria.VpnProfile;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Started by LaunchVPN with a profile UUID: reports CONNECTING, opens the socket on a background
 * thread and reports CONNECTED or NOPROCESS on the main looper. Bound with START_SERVICE, it hands
 * out the binder whose stopVPN closes the socket.
 */
public class OpenVPNService extends Service {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    /** Extra of the start intent: the UUID of a profile saved in ProfileManager. */
    public static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.core.OpenVPNService.PROFILE_UUID";
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            closeTunnel();
            VpnStatus.updateStateString("NOPROCESS", "stopped", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            return true;
        }
    };
    /** Counts starts and stops, so a connect attempt that was overtaken drops its result. */
    private int attempt;
    private Socket tunnel;

    @Override
    public IBinder onBind(Intent intent) {
        // Other binds get null; the library hands them VpnService's own binder.
        return START_SERVICE.equals(intent.getAction()) ? binder : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(EXTRA_PROFILE_UUID);
        VpnProfile profile = ProfileManager.get(this, uuid);
        closeTunnel();
        if (profile == null || profile.mConnections == null || profile.mConnections.length == 0) {
            VpnStatus.updateStateString("NOPROCESS", "no profile with a server for " + uuid, 0,
                    ConnectionStatus.LEVEL_NOTCONNECTED);
            return START_NOT_STICKY;
        }
        // Only the first server is tried; OpenVPN moves on to the next remote when one fails.
        Connection server = profile.mConnections[0];
        VpnStatus.updateStateString("CONNECTING", "connecting to " + server, 0,
                ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        int myAttempt = attempt;
        new Thread(() -> {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(server.mServerName, Integer.parseInt(server.mServerPort)),
                        CONNECT_TIMEOUT_MS);
                mainHandler.post(() -> onConnected(myAttempt, socket, uuid, server));
            } catch (IOException | RuntimeException e) {
                close(socket);
                mainHandler.post(() -> onConnectFailed(myAttempt, e));
            }
        }, "vpn-connect").start();
        return START_NOT_STICKY;
    }

    private void onConnected(int myAttempt, Socket socket, String uuid, Connection server) {
        if (myAttempt != attempt) {
            close(socket);
            return;
        }
        tunnel = socket;
        ProfileManager.setConnectedVpnProfile(uuid);
        VpnStatus.updateStateString("CONNECTED", "connected to " + server, 0, ConnectionStatus.LEVEL_CONNECTED);
        VpnStatus.setConnectedVPN(uuid);
    }

    private void onConnectFailed(int myAttempt, Exception e) {
        if (myAttempt != attempt) return;
        VpnStatus.updateStateString("NOPROCESS", e.toString(), 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    /** Ends the tunnel and any connect attempt still running. */
    private void closeTunnel() {
        attempt++;
        if (tunnel != null) {
            close(tunnel);
            tunnel = null;
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        closeTunnel();
        super.onDestroy();
    }
}
