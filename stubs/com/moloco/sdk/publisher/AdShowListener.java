// Stand-in for Moloco's AdShowListener listener interface.
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
