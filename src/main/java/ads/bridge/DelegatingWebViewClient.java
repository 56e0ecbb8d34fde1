/*
 * Wraps two WebViewClients so that one WebView can drive both. Each callback runs on primaryClient
 * first inside a try/catch that logs any Throwable through AdUtils.logThrowable and then carries
 * on. The primary's return value is thrown away, except when deciding URL overrides. The final
 * result comes from fallbackClient, or from the base WebViewClient behaviour when fallbackClient
 * is null. invoke2 hands either wrapped client to TaskInvoker callers by method name, and the
 * URL-override paths can recurse down a chain of nested DelegatingWebViewClient instances.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import compat.WebViewApiCompat;

import java.util.ArrayList;

// Forwards every callback to the primary client first, then to the fallback client (or the default handling).
public final class DelegatingWebViewClient extends WebViewClient implements ClickContext, TaskInvoker {
    /**
     * Tag used by every logThrowable call in this class and by the AdQualityException raised for
     * an unknown method name.
     */
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Method name that invoke2 answers with fallbackClient.
     */
    public static final String FALLBACK_METHOD = StringFog.decrypt("", "");
    /**
     * Method name that invoke2 answers with primaryClient.
     */
    public static final String PRIMARY_METHOD = StringFog.decrypt("", "");

    /**
     * Receives each callback first. A Throwable it raises is logged and never rethrown, so it
     * can't block the fallback step.
     */
    public final WebViewClient primaryClient;
    /**
     * May be null. In that case every callback falls through to the WebViewClient base
     * implementation instead.
     */
    public final WebViewClient fallbackClient;

    /**
     * The fallback client comes first in the argument order and the primary second, the reverse of
     * the order in which they are called.
     */
    public DelegatingWebViewClient(WebViewClient fallbackClient, WebViewClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Matches the method name against the two constants. An unknown name is logged as an
     * AdQualityException under the input's name. Any exception, including a null method name, is
     * reported with the method name appended. Both of those paths return null.
     */
    @Override
    public final Object invoke2(ActionInput actionInput, String method, ArrayList args, CallContext flag, VariableScope scope) {
        try {
            if (method.equals(PRIMARY_METHOD)) {
                return primaryClient;
            }
            if (method.equals(FALLBACK_METHOD)) {
                return fallbackClient;
            }
            new AdQualityException(actionInput, scope, TAG, method).logError(actionInput.getName());
            return null;
        } catch (Exception error) {
            String identifier = actionInput.getName();
            StringBuilder builder = new StringBuilder();
            // Builds the report message from a fixed prefix followed by the failing method name.
            AdUtils.appendDecrypted("", "", builder, method);
            ErrorReporting.reportDetailed(identifier, AdUtils.appendAndBuild("", "", builder), error, null);
            return null;
        }
    }

    /**
     * The primary sees the page start first. If it fails, the fallback or the base handler still
     * runs.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            this.primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * The primary's response is computed and discarded, so only the fallback decides what is
     * served. The base WebViewClient returns null, which means a normal network load.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            this.primaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Request-object form of the same flow: the primary is notified, and the fallback or base
     * result is returned.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest wrr) {
        try {
            this.primaryClient.shouldInterceptRequest(view, wrr);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(view, wrr);
        }
        return super.shouldInterceptRequest(view, wrr);
    }

    /**
     * WebView entry point. It starts the override chain with delegateOverride false.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrlLoadingUrl(view, url, false);
    }

    /**
     * Returns true when the primary claims the URL or delegateOverride is set, and does not ask
     * the fallback for a decision. For example, if the outer primary returns true and the fallback
     * is a DelegatingWebViewClient D, then D.overrideUrlLoadingUrl(view, url, true) calls D's
     * primary, recurses into D's fallback if that is also delegating, and the outer call returns
     * true. Otherwise the fallback decides, and failing that the base result (false) is used.
     */
    public final boolean overrideUrlLoadingUrl(WebView view, String url, boolean delegateOverride) {
        try {
            // The primary is always asked first, even when delegateOverride is already true, so
            // every level of a nested chain is shown the URL.
            if (this.primaryClient.shouldOverrideUrlLoading(view, url) || delegateOverride) {
                if (this.fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.fallbackClient).overrideUrlLoadingUrl(view, url, true);
                }
                // The nested call's result is ignored. Returning true stops the WebView from
                // loading the URL itself.
                return true;
            }
        } catch (Throwable th) {
            // A primary that throws counts as not overriding, so control moves on to the fallback.
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        // A fallback whose class is exactly WebViewClient is skipped because it would give the
        // same answer as the base call below. A subclass is asked, and if it throws, the base
        // answer is used.
        if (this.fallbackClient != null && !this.fallbackClient.getClass().equals(WebViewClient.class)) {
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable th2) {
                AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th2, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
        return overrideUrlLoadingRequest(view, req, false);
    }

    /**
     * Same flow as overrideUrlLoadingUrl for the WebResourceRequest form. The difference is that
     * any non-null fallback is asked, including a plain WebViewClient.
     */
    public final boolean overrideUrlLoadingRequest(WebView view, WebResourceRequest req, boolean delegateOverride) {
        try {
            if (this.primaryClient.shouldOverrideUrlLoading(view, req) || delegateOverride) {
                if (this.fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.fallbackClient).overrideUrlLoadingRequest(view, req, true);
                }
                return true;
            }
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        if (this.fallbackClient != null) {
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(view, req);
            } catch (Throwable th2) {
                AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th2, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, req);
    }

    /**
     * Key events the WebView did not handle are shown to the primary and then passed on to the
     * fallback or base.
     */
    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            this.primaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * The primary's answer is discarded. Only the fallback, or the base default of false, decides
     * whether the WebView skips the key.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            this.primaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Page-finished notice goes to the primary and then to the fallback or base, so a failing
     * primary never hides it from the fallback.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            this.primaryClient.onPageFinished(view, url);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Unlike most callbacks here, the fallback/base step is guarded too. It catches only Error, so
     * a RuntimeException from the fallback still propagates.
     */
    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            this.primaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable t) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), t, false);
        }
        try {
            if (this.fallbackClient != null) {
                this.fallbackClient.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error e) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * History updates go to both clients in order, and the isReload flag is passed through
     * unchanged.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            this.primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Scale changes reach the primary first and then the fallback or base, with both old and new
     * scale values unchanged.
     */
    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            this.primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Both messages are forwarded as they are, so whichever client ends up handling them chooses
     * to cancel or continue.
     */
    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            this.primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * Older error callback that uses an integer code and a failing URL. The primary and then the
     * fallback or base receive the same four values.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            this.primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * Request-based error callback, forwarded in the same primary-then-fallback order.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        try {
            this.primaryClient.onReceivedError(view, req, rerr);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(view, req, rerr);
        } else {
            super.onReceivedError(view, req, rerr);
        }

    }

    /**
     * HTTP error responses are shown to the primary and then handed to the fallback or base.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse rresp) {
        try {
            this.primaryClient.onReceivedHttpError(view, req, rresp);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(view, req, rresp);
        } else {
            super.onReceivedHttpError(view, req, rresp);
        }

    }

    /**
     * Both steps here catch any Throwable, so a failing fallback or base handler can't propagate
     * to the WebView.
     */
    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            this.primaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable t) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), t, false);
        }
        try {
            if (this.fallbackClient != null) {
                this.fallbackClient.onReceivedClientCertRequest(view, request);
            } else {
                super.onReceivedClientCertRequest(view, request);
            }
        } catch (Throwable t2) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), t2, false);
        }
    }

    /**
     * The same HttpAuthHandler goes to both clients. With no fallback, the base handling applies
     * to it.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handle, String host, String realm) {
        try {
            this.primaryClient.onReceivedHttpAuthRequest(view, handle, host, realm);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(view, handle, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handle, host, realm);
        }
    }

    /**
     * The same SslErrorHandler goes to both clients. With no fallback, the base WebViewClient
     * cancels the load.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handle, SslError error) {
        try {
            this.primaryClient.onReceivedSslError(view, handle, error);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(view, handle, error);
        } else {
            super.onReceivedSslError(view, handle, error);
        }
    }

    /**
     * The primary is reached through WebViewApiCompat rather than called directly, and its result
     * is ignored. With no fallback this returns true and reports the crash as handled, so the base
     * behaviour is not used.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            WebViewApiCompat.onRenderProcessGone(this.primaryClient, view, detail);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.onRenderProcessGone(view, detail);
        }
        return true;
    }

    /**
     * Commit-visible notice is forwarded to the primary first and then to the fallback or base.
     */
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            this.primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    /**
     * Each resource load is reported to the primary and then to the fallback or base.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            this.primaryClient.onLoadResource(view, url);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    /**
     * The three string arguments pass through unchanged to both clients.
     */
    @Override
    public final void onReceivedLoginRequest(WebView view, String arg1, String arg2, String arg3) {
        try {
            this.primaryClient.onReceivedLoginRequest(view, arg1, arg2, arg3);
        } catch (Throwable th) {
            AdUtils.logThrowable(TAG, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(view, arg1, arg2, arg3);
        } else {
            super.onReceivedLoginRequest(view, arg1, arg2, arg3);
        }
    }
}
