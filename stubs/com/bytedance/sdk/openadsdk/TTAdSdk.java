// Stand-in for Pangle's TTAdSdk class.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
