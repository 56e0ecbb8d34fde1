// Stand-in for Amazon Publisher Services' DTBFetchManager class.
package com.amazon.device.ads;

public class DTBFetchManager {
}
