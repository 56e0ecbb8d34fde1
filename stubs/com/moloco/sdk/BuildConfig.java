// Stand-in for Moloco's BuildConfig class.
package com.moloco.sdk;

public class BuildConfig {
}
