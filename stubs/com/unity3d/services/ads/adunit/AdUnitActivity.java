// Stand-in for the com.unity3d ads SDK's AdUnitActivity activity.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
