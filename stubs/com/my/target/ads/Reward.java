// Stand-in for myTarget's Reward class.
package com.my.target.ads;

public class Reward {
    public Object type;
}
