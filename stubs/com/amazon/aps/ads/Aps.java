// Stand-in for Amazon Publisher Services' Aps class.
package com.amazon.aps.ads;

public class Aps {
}
