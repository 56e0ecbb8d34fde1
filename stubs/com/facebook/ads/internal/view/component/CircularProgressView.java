// Stand-in for Meta Audience Network's CircularProgressView class.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
