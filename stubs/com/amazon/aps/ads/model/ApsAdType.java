// Stand-in for Amazon Publisher Services' ApsAdType class.
package com.amazon.aps.ads.model;

public class ApsAdType {
}
