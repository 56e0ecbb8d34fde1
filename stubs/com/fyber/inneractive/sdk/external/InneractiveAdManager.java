// Stand-in for Fyber Marketplace's InneractiveAdManager class.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
