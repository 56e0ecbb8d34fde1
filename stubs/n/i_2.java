// Stand-in for androidx.appcompat's ActionMenuPresenter (its menu and callback).
package n;

public final class i_2 {
    public m.l_2 l;
    public androidx.appcompat.view.menu.MenuPresenter.Callback n;
}
