// Stand-in for androidx.appcompat's MenuBuilder (root menu, close).
package m;

public class l_2 {
    public boolean closed;

    public l_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
        closed = true;
    }
}
