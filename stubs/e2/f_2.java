// Stand-in for WorkManager's PreferenceDao implementation.
package e2;

public final class f_2 {
    public final EntityInsertAdapter b;

    public f_2(EntityInsertAdapter insert) {
        this.b = insert;
    }
}
