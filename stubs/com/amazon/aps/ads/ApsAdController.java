// Stand-in for Amazon Publisher Services' ApsAdController class.
package com.amazon.aps.ads;

public class ApsAdController {
}
