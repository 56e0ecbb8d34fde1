// Stand-in for myTarget's MyTargetActivity activity.
package com.my.target.common;

public class MyTargetActivity {

    public static class ActivityEngine {
    }
}
