/*
 * A final WebChromeClient subclass that overrides nothing, so it keeps the default behavior.
 */
package ads.bridge;

import android.webkit.WebChromeClient;

public final class BaseWebChromeClient extends WebChromeClient {
}
