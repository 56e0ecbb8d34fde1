// Stand-in for FiveAd's CreativeType class.
package com.five_corp.ad;

public class CreativeType {
}
