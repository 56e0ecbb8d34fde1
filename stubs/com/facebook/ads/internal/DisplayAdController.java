// Stand-in for Meta Audience Network's DisplayAdController class.
package com.facebook.ads.internal;

public class DisplayAdController {
}
