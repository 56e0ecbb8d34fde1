// Stand-in for BidMachine's BidMachine class.
package io.bidmachine;

public class BidMachine {
}
