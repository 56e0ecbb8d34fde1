// Stand-in for Ogury's OguryReward class.
package com.ogury.ad;

public class OguryReward {
}
