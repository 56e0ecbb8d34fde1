// Stand-in for androidx.appcompat's MenuPresenter.Callback.
package m;

public interface y_2 {
    void onCloseMenu(l_2 menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(l_2 menu);
}
