// Stand-in for Meta Audience Network's AdError class.
package com.facebook.ads;

public class AdError {
}
