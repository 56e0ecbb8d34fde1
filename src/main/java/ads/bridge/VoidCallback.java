/*
 * Callback taking no arguments and returning nothing, run through execute.
 */
package ads.bridge;

public interface VoidCallback {
    void execute();
}
