/*
 * Starts with one empty inner list at index 0 of items and with position 0, so items holds one
 * list straight after construction.
 */
package ads.bridge;

import java.util.ArrayList;

public final class NestedList {
    public final ArrayList items = new ArrayList<>();
    public int position = 0;

    public NestedList() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        this.items.add(0, arrayList);
    }
}
