// Stand-in for Fyber Marketplace's VideoContentListener listener interface.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
}
