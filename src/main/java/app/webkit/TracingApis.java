/*
 * Static pass-throughs to platform TracingController and WebView methods that exist from API level
 * 28, so callers must check the level before using them. Most forward their arguments and results
 * unchanged; start instead goes to Failures.unsupported.
 */
package app.webkit;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import checks.Failures;

import compat.TracingSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class TracingApis {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void start(TracingController tracingController, TracingSettings tracingSettings) {
        // throw null makes the method end abruptly even if Failures.unsupported returns normally.
        Failures.unsupported();
        throw null;
    }

    public static boolean stop(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
