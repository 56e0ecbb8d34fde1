// Stand-in for Moloco's StaticAdActivity activity.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

public class StaticAdActivity {
}
