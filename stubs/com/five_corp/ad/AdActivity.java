// Stand-in for FiveAd's AdActivity activity.
package com.five_corp.ad;

public class AdActivity {
}
