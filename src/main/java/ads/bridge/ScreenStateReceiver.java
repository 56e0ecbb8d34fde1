/*
 * Declares no members of its own, so it behaves exactly as a ViewHelper.
 */
package ads.bridge;

public final class ScreenStateReceiver extends ViewHelper {
}
