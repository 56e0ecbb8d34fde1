// Stand-in for Tapjoy's Tapjoy class.
package com.tapjoy;

public class Tapjoy {
}
