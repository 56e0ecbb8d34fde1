// Stand-in for Meta Audience Network's BuildConfig class.
package com.facebook.ads;

public class BuildConfig {
}
