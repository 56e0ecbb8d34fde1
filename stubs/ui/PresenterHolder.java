// Stand-in for the support library's holder of a menu presenter.
package ui;

public class PresenterHolder {
    public Object presenter;
}
