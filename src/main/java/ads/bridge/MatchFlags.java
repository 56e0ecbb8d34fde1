/*
 * Two flags recording whether a client was found directly or nested.
 */
package ads.bridge;

public final class MatchFlags {
    public boolean directMatch;
    public boolean nestedMatch;

    public MatchFlags() {
        directMatch = false;
        nestedMatch = false;
    }
}
