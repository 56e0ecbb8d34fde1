// Stand-in for Vungle's VungleApiClient class.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
