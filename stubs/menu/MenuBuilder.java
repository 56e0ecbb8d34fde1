// Stand-in for the support library's menu builder.
package menu;

public interface MenuBuilder {
    void dismiss(boolean allMenus);
}
