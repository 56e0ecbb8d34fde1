// Stand-in for myTarget's MyTargetView class.
package com.my.target.ads;

public class MyTargetView {

    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
