// Stand-in for WorkManager's ConstraintsState (what a constraint controller reports).
package a2;

public class c_2 {
}
