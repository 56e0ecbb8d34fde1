// Stand-in for Amazon Publisher Services' ApsAdActivity activity.
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
