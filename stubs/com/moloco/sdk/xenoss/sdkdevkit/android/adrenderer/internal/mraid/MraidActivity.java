// Stand-in for Moloco's MraidActivity activity.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
}
