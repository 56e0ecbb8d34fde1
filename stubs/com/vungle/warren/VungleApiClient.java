// Stand-in for Vungle's VungleApiClient class.
package com.vungle.warren;

public class VungleApiClient {
}
