// Stand-in for the support library's menu item-action callback.
package menu;

public interface MenuCallback {
    boolean invokeItemAction(MenuItem item, Object presenter, int flags);
}
