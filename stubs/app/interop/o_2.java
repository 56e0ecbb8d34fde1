// Stand-in for androidx.webkit's WebView feature flag (array-buffer messages); supported when the WebView declares it.
package app.interop;

import java.util.HashSet;
import java.util.Set;

public final class o_2 {
    public static final Set<String> supportedFeatures = new HashSet<>();
    public static final o_2 b = new o_2("WEB_MESSAGE_ARRAY_BUFFER");
    private final String name;

    private o_2(String name) {
        this.name = name;
    }

    public boolean b() {
        return supportedFeatures.contains(name);
    }
}
