// Stand-in for Ogury's Ogury class.
package com.ogury.sdk;

public class Ogury {
}
