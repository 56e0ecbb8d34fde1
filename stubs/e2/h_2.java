// Stand-in for WorkManager's SystemIdInfo entity.
package e2;

public final class h_2 {
}
