// Stand-in for the support library's sub-menu builder (holds its parent menu).
package menu;

public class SubMenuBuilder {
    public MenuBuilder menu;
}
