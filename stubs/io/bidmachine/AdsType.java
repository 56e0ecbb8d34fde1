// Stand-in for BidMachine's AdsType (the kind of ad a request is for).
package io.bidmachine;

public class AdsType {
    private Object name;
    public Object getName() { return name; }
}
