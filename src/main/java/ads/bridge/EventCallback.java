/*
 * Callback contract that handles an event for a Node and returns a boolean result.
 */
package ads.bridge;

public interface EventCallback {
    boolean handleEvent(Node context);
}
