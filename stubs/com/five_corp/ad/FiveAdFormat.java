// Stand-in for FiveAd's FiveAdFormat class.
package com.five_corp.ad;

public class FiveAdFormat {
}
