// Stand-in for the support library's menu item.
package menu;

public interface MenuItem {
    boolean isEnabled();

    boolean hasSubMenu();
}
