// Stand-in for BidMachine's RequestExtension class.
package io.bidmachine.protobuf;

public class RequestExtension {
    private Object sellerId;
    public Object getSellerId() { return sellerId; }
}
