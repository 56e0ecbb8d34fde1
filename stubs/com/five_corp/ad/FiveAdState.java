// Stand-in for FiveAd's FiveAdState class.
package com.five_corp.ad;

public class FiveAdState {
}
