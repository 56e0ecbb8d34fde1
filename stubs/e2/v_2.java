// Stand-in for WorkManager's WorkTag entity.
package e2;

public final class v_2 {
}
