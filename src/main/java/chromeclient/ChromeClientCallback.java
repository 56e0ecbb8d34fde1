/*
 * A callback for the object-graph search that accepts only reflective field nodes whose value is a
 * WebChromeClient or a subclass of it.
 */
package chromeclient;

import ads.bridge.EventCallback;
import ads.bridge.Node;
import ads.bridge.ReflectiveFieldNode;

import android.webkit.WebChromeClient;

/** Accepts an object-graph node that holds a WebChromeClient. */
public final class ChromeClientCallback implements EventCallback {
    @Override
    public boolean handleEvent(Node node) {
        // The value is read when the check runs; a null value fails instanceof, so empty fields
        // never match.
        return node instanceof ReflectiveFieldNode && ((ReflectiveFieldNode) node).getValue() instanceof WebChromeClient;
    }
}
