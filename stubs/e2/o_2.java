// Stand-in for WorkManager's WorkNameDao implementation.
package e2;

public final class o_2 {
    public final EntityInsertAdapter b;

    public o_2(EntityInsertAdapter insert) {
        this.b = insert;
    }
}
