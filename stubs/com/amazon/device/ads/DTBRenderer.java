// Stand-in for Amazon Publisher Services' DTBRenderer class.
package com.amazon.device.ads;

public class DTBRenderer {
}
