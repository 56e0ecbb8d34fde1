// Stand-in for an androidx.appcompat marker interface.
package n;

public interface j0_2 {
}
