// Stand-in for Amazon Publisher Services' ApsAdFormat class.
package com.amazon.aps.ads.model;

public class ApsAdFormat {
}
