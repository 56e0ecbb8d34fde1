// Stand-in for Vungle's Placement class.
package com.vungle.warren.model;

public class Placement {
    private Object incentivized;
    public Object isIncentivized() { return incentivized; }
}
