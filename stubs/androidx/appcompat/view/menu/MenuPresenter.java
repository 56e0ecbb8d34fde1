// Stand-in for androidx.appcompat's MenuPresenter (its Callback).
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        void onCloseMenu(m.l_2 menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(m.l_2 menu);
    }
}
