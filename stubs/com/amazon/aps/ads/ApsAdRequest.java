// Stand-in for Amazon Publisher Services' ApsAdRequest class.
package com.amazon.aps.ads;

public class ApsAdRequest {
}
