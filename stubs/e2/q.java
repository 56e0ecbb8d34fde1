// Stand-in for WorkManager's WorkSpec entity (its constraints).
package e2;

public final class q {
    public final W1.d_2 j_2;

    public q(W1.d_2 constraints) {
        this.j_2 = constraints;
    }
}
