// Stand-in for myTarget's BaseAd class.
package com.my.target.common;

public class BaseAd {
}
