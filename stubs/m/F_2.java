// Stand-in for androidx.appcompat's SubMenuBuilder (parent menu, item).
package m;

public final class F_2 extends l_2 {
    public final l_2 z;
    public final Object A;

    public F_2(l_2 parent, Object item) {
        this.z = parent;
        this.A = item;
    }

    @Override
    public l_2 k() {
        return z.k();
    }
}
