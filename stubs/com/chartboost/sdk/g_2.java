// Stand-in for Chartboost's g_2 class.
package com.chartboost.sdk;

public class g_2 {
    public static Object d;
}
