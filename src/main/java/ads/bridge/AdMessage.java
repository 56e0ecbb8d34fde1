/*
 * Immutable holder of a label, a text and an EventQueue, with a static check that builds a string
 * from a decrypted prefix followed by the message text through AdUtils.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdMessage {
    /**
     * Reads m.text directly, so a null message throws NullPointerException.
     */
    public static String check(AdMessage m) {
        return AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(m.text));
    }

    public final String label;
    public final String text;
    public final EventQueue config;

    static {
        StringFog.decrypt("", "");
    }

    public AdMessage(EventQueue config, String text, String label) {
        this.label = label;
        this.text = text;
        this.config = config;
    }

}
