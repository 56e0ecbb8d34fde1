// Stand-in for WorkManager's SystemIdInfoDao implementation.
package e2;

public final class j {
    public final EntityInsertAdapter b;

    public j(EntityInsertAdapter insert) {
        this.b = insert;
    }
}
