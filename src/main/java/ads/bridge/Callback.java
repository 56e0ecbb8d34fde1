/*
 * Single-method callback whose run() takes no arguments and returns nothing.
 */
package ads.bridge;

public interface Callback {

    void run();
}
