// Stand-in for the support library's cascading menu popup.
package menu;

public class MenuPopup {
    public boolean updating;
}
