// Stand-in for Moloco's VastActivity activity.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastActivity {
}
