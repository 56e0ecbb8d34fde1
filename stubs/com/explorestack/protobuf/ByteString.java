// Stand-in for the BidMachine protobuf runtime's ByteString class.
package com.explorestack.protobuf;

public class ByteString {
    private Object toStringUtf8;
    public Object toStringUtf8() { return toStringUtf8; }
}
