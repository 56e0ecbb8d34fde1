// Stand-in for Pangle's PAGSdk class.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
