// Stand-in for a listener type registered in a listener set.
package P4;

public final class F_2 {
}
