// Stand-in for androidx.fragment's LaunchedFragmentInfo (fragment key, request code).
package X;

public final class K_2 {
    public final String j;
    public final int k;

    public K_2(String key, int requestCode) {
        this.j = key;
        this.k = requestCode;
    }
}
