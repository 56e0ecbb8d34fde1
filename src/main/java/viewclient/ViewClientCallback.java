/*
 * Answers true for an object-graph node only when it is a reflective field node whose current
 * value is a WebViewClient.
 */
package viewclient;

import ads.bridge.EventCallback;
import ads.bridge.Node;
import ads.bridge.ReflectiveFieldNode;

import android.webkit.WebViewClient;

/** Accepts an object-graph node that holds a WebViewClient. */
public final class ViewClientCallback implements EventCallback {
    @Override
    public boolean handleEvent(Node node) {
        // Null nodes and other node kinds fail the instanceof check and give false, and getValue
        // is read only after that check passes.
        return node instanceof ReflectiveFieldNode && ((ReflectiveFieldNode) node).getValue() instanceof WebViewClient;
    }
}
