/*
 * Static helpers that build WebView messages and tracing-config builders from platform classes,
 * plus two empty methods that do nothing when called.
 */
package androidx.transition;

import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class CanvasUtils$$ExternalSyntheticApiModelOutline1 {
    public static void ensureLoaded() {
    }

    public static void ensureLoadedAgain() {
    }

    /**
     * Passes the string and ports straight to the message constructor, with no checks here.
     */
    public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
