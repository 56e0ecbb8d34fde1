/*
 * Wraps another WebChromeClient so that the web view's callbacks reach it, while anything that
 * client throws is caught and logged with the shared tag and a per-method name instead of reaching
 * the WebView. Most callbacks follow one pattern: call the delegate inside a try, catch Throwable,
 * log it through AdUtils.logError, then fall back to the superclass. The object also acts as a
 * task invoker that answers two named calls, one yielding null and the other handing out the
 * wrapped client. The delegate is set once in the constructor, so each callback for the object's
 * whole life reaches the same client.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Forwards every callback to the wrapped client and logs anything it throws.
 * A callback with an answer (a result, or a request the client answers) gets the
 * wrapped client's; the default WebChromeClient behaviour runs there only when the
 * wrapped client throws, and after every other callback.
 */
public final class DelegatingWebChromeClient extends WebChromeClient implements TaskInvoker {

    /**
     * Never reassigned after construction. A null delegate makes each forwarded call throw a
     * NullPointerException, which the matching catch block logs before falling back to the
     * superclass.
     */
    public final WebChromeClient delegate;

    /**
     * Shared log tag, set once in the static initializer and passed to each error log in this
     * class and to the exception built for unknown names.
     */
    public static final String TAG;

    /**
     * Name that invoke2 answers with null, without any error report.
     */
    public static final String SKIP_METHOD_NAME;
    /**
     * Name that makes invoke2 return the wrapped client itself, so callers can reach it through
     * the invoker interface.
     */
    public static final String GET_DELEGATE_METHOD_NAME;

    static {
        // All three names are resolved once, at class load, before any instance can answer
        // invoke2.
        TAG = StringFog.decrypt("", "");
        SKIP_METHOD_NAME = StringFog.decrypt("", "");
        GET_DELEGATE_METHOD_NAME = StringFog.decrypt("", "");
    }

    public DelegatingWebChromeClient(final WebChromeClient delegate) {
        super();
        // The client is stored as given, with no null check; the field comment describes what a
        // null leads to.
        this.delegate = delegate;
    }

    // Resolves a named call; unknown names are reported and yield null.
    @Override
    public Object invoke2(final ActionInput actionInput, final String funcName, final ArrayList arrayList, final CallContext callContext, final VariableScope variableScope) {
        try {
            Object o = null;
            // Names are compared by calling equals on funcName, so a null funcName throws here and
            // lands in the catch below rather than in the unknown-name branch.
            if (funcName.equals(SKIP_METHOD_NAME)) {
                o = null;
            } else if (funcName.equals(GET_DELEGATE_METHOD_NAME)) {
                o = this.delegate;
            } else {
                // Any other name builds an AdQualityException carrying the input, the scope, the
                // tag and the name, and logs it under the input's name; the exception is never
                // thrown, and the caller gets null.
                final AdQualityException ex = new AdQualityException(actionInput, variableScope, DelegatingWebChromeClient.TAG, funcName);
                ex.logError(actionInput.getName());
                o = null;
            }
            return o;
        }
        catch (Exception e) {
            // The catch reports the failure through ErrorReporting with the input's name, a
            // message built around the function name, and the caught exception, then returns null
            // as the unknown-name branch does.
            final String name = actionInput.getName();
            final StringBuilder sb = new StringBuilder();
            AdUtils.appendParts("", "", sb, funcName);
            ErrorReporting.reportDetailed(name, AdUtils.finishMessage("", "", sb), e, null);
            return null;
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            // A null from the delegate is returned as it is; the superclass poster is used only
            // when the delegate throws.
            return this.delegate.getDefaultVideoPoster();
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            // Each catch block in this class logs with the shared tag, a name for the failing
            // callback and a final argument of false, and then lets execution continue to the
            // fallback.
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        try {
            // A returned view, null included, goes straight back to the WebView, and the
            // superclass view is reached only after a throw.
            return this.delegate.getVideoLoadingProgressView();
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(final ValueCallback<String[]> valueCallback) {
        try {
            this.delegate.getVisitedHistory(valueCallback);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // The superclass runs after the delegate even when the delegate succeeded, so the same
        // ValueCallback is handed to both.
        super.getVisitedHistory(valueCallback);
    }

    @Override
    public void onCloseWindow(final WebView webView) {
        try {
            this.delegate.onCloseWindow(webView);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // Runs whether or not the delegate threw, so the default close handling always follows the
        // delegate's.
        super.onCloseWindow(webView);
    }

    @Override
    public void onConsoleMessage(final String message, final int lineNumber, final String sourceId) {
        try {
            this.delegate.onConsoleMessage(message, lineNumber, sourceId);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // The three-argument console overload returns nothing, so the superclass is called after
        // the delegate in both the success and the failure case.
        super.onConsoleMessage(message, lineNumber, sourceId);
    }

    @Override
    public boolean onCreateWindow(final WebView webView, final boolean isDialog, final boolean isUserGesture, final Message message) {
        try {
            // The delegate's boolean decides whether a new window is created; the superclass
            // answer is consulted only after a throw.
            return this.delegate.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long quota, final long estimatedDatabaseSize, final long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            // Returning here means the superclass sees the quota updater only when the delegate
            // throws, not after a successful call.
            return;
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            this.delegate.onGeolocationPermissionsHidePrompt();
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback geolocationCallback) {
        try {
            this.delegate.onGeolocationPermissionsShowPrompt(origin, geolocationCallback);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // The superclass still receives the origin and the permission callback after the delegate,
        // so both may act on the same prompt.
        super.onGeolocationPermissionsShowPrompt(origin, geolocationCallback);
    }

    @Override
    public void onHideCustomView() {
        try {
            this.delegate.onHideCustomView();
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // Called after the delegate in every case, so default teardown of a custom view always
        // takes place.
        super.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(final WebView webView, final String url, final String message, final JsResult jsResult) {
        try {
            // A true from the delegate means it handles the dialog and must complete the JsResult
            // itself; if it throws, the superclass decides instead.
            return this.delegate.onJsAlert(webView, url, message, jsResult);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onJsAlert(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(final WebView webView, final String url, final String message, final JsResult jsResult) {
        try {
            return this.delegate.onJsBeforeUnload(webView, url, message, jsResult);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onJsBeforeUnload(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(final WebView webView, final String url, final String message, final JsResult jsResult) {
        try {
            // Confirm, alert and before-unload all return the delegate's answer directly, with the
            // superclass only as the throw fallback.
            return this.delegate.onJsConfirm(webView, url, message, jsResult);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onJsConfirm(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(final WebView webView, final String url, final String message, final String defaultValue, final JsPromptResult jsPromptResult) {
        try {
            // The prompt's default value reaches the delegate unchanged, and the delegate's
            // boolean decides whether it answers through the JsPromptResult.
            return this.delegate.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public boolean onJsTimeout() {
        try {
            // The delegate's answer decides whether a running script is interrupted; the
            // superclass answer applies only after a throw.
            return this.delegate.onJsTimeout();
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(final PermissionRequest permissionRequest) {
        // The tag is read before the try so both catch blocks below can use it.
        final String tag = DelegatingWebChromeClient.TAG;
        try {
            this.delegate.onPermissionRequest(permissionRequest);
            // On success the method ends here, so the superclass never receives a request the
            // delegate already took.
            return;
        }
        catch (Throwable t) {
            AdUtils.logError(tag, StringFog.decrypt("", ""), t, false);
        }
        // The superclass fallback sits in its own try, so a throw from it is also logged and
        // dropped and nothing reaches the WebView.
        try {
            super.onPermissionRequest(permissionRequest);
        }
        catch (Throwable t) {
            AdUtils.logError(tag, StringFog.decrypt("", ""), t, false);
        }
    }

    @Override
    public void onPermissionRequestCanceled(final PermissionRequest permissionRequest) {
        final String tag = DelegatingWebChromeClient.TAG;
        try {
            this.delegate.onPermissionRequestCanceled(permissionRequest);
        }
        catch (Throwable t) {
            AdUtils.logError(tag, StringFog.decrypt("", ""), t, false);
        }
        // Unlike onPermissionRequest, the superclass runs here after a successful delegate call as
        // well, inside its own try.
        try {
            super.onPermissionRequestCanceled(permissionRequest);
        }
        catch (Throwable t) {
            AdUtils.logError(tag, StringFog.decrypt("", ""), t, false);
        }
    }

    @Override
    public void onProgressChanged(final WebView webView, final int newProgress) {
        try {
            // The progress value, for example 0 at the start of a load and 100 at its end, is
            // passed unchanged to both the delegate and the superclass.
            this.delegate.onProgressChanged(webView, newProgress);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
        try {
            this.delegate.onReceivedIcon(webView, bitmap);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        // The same bitmap object goes first to the delegate and then to the superclass.
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTitle(final WebView webView, final String title) {
        try {
            this.delegate.onReceivedTitle(webView, title);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onReceivedTitle(webView, title);
    }

    @Override
    public void onReceivedTouchIconUrl(final WebView webView, final String url, final boolean precomposed) {
        try {
            this.delegate.onReceivedTouchIconUrl(webView, url, precomposed);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onReceivedTouchIconUrl(webView, url, precomposed);
    }

    @Override
    public void onRequestFocus(final WebView webView) {
        try {
            // Focus requests reach the superclass after the delegate regardless of outcome.
            this.delegate.onRequestFocus(webView);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onRequestFocus(webView);
    }

    @Override
    public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            // Two-argument overload; the superclass is called afterward even when the delegate
            // shows the view successfully.
            this.delegate.onShowCustomView(view, customViewCallback);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
        try {
            // When the delegate returns true it takes ownership of the ValueCallback and must
            // invoke it; a throw hands that decision to the superclass.
            return this.delegate.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    @Override
    public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        try {
            // Unlike the three-argument overload, this one returns the delegate's answer and skips
            // the superclass unless the delegate throws.
            return this.delegate.onConsoleMessage(consoleMessage);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onShowCustomView(final View view, final int requestedOrientation, final WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            // This overload carries a requested orientation and is handled like the two-argument
            // one, with the superclass called afterward.
            this.delegate.onShowCustomView(view, requestedOrientation, customViewCallback);
        }
        catch (Throwable t) {
            final String tag = DelegatingWebChromeClient.TAG;
            final String apiMethod = StringFog.decrypt("", "");
            AdUtils.logError(tag, apiMethod, t, false);
        }
        super.onShowCustomView(view, requestedOrientation, customViewCallback);
    }
}
