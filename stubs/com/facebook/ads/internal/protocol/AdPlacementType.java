// Stand-in for Meta Audience Network's AdPlacementType class.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
