// Stand-in for WorkManager's Dependency entity.
package e2;

public final class a_2 {
}
