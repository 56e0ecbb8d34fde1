// Stand-in for WorkManager's Preference entity.
package e2;

public final class e_2 {
}
