// Stand-in for the BidMachine protobuf runtime's Any class.
package com.explorestack.protobuf;

public class Any {
    private Object value;
    public Object getValue() { return value; }
}
