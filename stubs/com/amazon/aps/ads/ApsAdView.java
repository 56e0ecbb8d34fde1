// Stand-in for Amazon Publisher Services' ApsAdView class.
package com.amazon.aps.ads;

public class ApsAdView {
}
