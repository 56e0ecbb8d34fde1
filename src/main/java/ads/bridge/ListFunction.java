/*
 * Single-method callback that maps an ArrayList of arguments to one result.
 */
package ads.bridge;

import java.util.ArrayList;

public interface ListFunction {
    Object apply(ArrayList list);
}
