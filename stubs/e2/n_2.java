// Stand-in for WorkManager's WorkName entity.
package e2;

public final class n_2 {
}
