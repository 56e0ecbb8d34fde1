// Stand-in for Chartboost's ChartboostDelegate callback base class.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public ChartboostDelegate() {}
}
