// Stand-in for the network-request constraint controller's companion.
package a2;

public final class o_2 {
    public static final o_2 a = new o_2();
}
