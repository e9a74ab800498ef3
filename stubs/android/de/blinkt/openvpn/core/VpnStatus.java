// Stand-in for the OpenVPN client library's VpnStatus: keeps the last VPN state and tells it to the state listeners.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    private static final String TAG = "VpnStatus";
    private static final List<StateListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static String lastState = "NOPROCESS";
    private static String lastMessage = "";
    private static int lastResId = 0;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    /** The new listener hears the last state at once, like a sticky broadcast. */
    public static synchronized void addStateListener(StateListener listener) {
        if (LISTENERS.contains(listener)) return;
        LISTENERS.add(listener);
        listener.updateState(lastState, lastMessage, lastResId, lastLevel, null);
    }

    public static void removeStateListener(StateListener listener) {
        LISTENERS.remove(listener);
    }

    public static synchronized void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        lastState = state;
        lastMessage = msg;
        lastResId = resId;
        lastLevel = level;
        Log.i(TAG, state + " " + level + ": " + msg);
        for (StateListener listener : LISTENERS) {
            listener.updateState(state, msg, resId, level, null);
        }
    }

    static void setConnectedVPN(String uuid) {
        for (StateListener listener : LISTENERS) {
            listener.setConnectedVPN(uuid);
        }
    }

    /**
     * Only writes to the Android log here; the OpenVPN library's VpnStatus also keeps the
     * exception as a log entry and passes it to its log listeners.
     */
    public static void logException(Exception e) {
        Log.e(TAG, "VPN error", e);
    }

    public static synchronized String getLastCleanLogMessage(Context context) {
        return lastMessage;
    }
}
