// Stand-in for WorkManager's WorkTagDao implementation.
package e2;

public final class w_2 {
    public final EntityInsertAdapter b;

    public w_2(EntityInsertAdapter insert) {
        this.b = insert;
    }
}
