// Stand-in for WorkManager's DependencyDao implementation.
package e2;

public final class d_2 {
    public final EntityInsertAdapter b;

    public d_2(EntityInsertAdapter insert) {
        this.b = insert;
    }
}
