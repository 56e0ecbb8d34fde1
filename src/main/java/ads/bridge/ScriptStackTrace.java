/*
 * A script stack trace holding a key, a value and a list of frames. The four-argument constructor
 * adds one HttpAuthCredentials frame. That frame is built from the key joined with the label, the
 * function name, a location string and the line. toString prints the frame list after three fixed
 * string replacements.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ScriptStackTrace {

    public final ArrayList parts;
    public final String key;
    public final String value;

    public ScriptStackTrace(String key, String value) {
        parts = new ArrayList();
        this.key = key;
        this.value = value;
    }

    public ScriptStackTrace(String key, String label, String function, int line) {
        // Running the two-argument constructor first creates parts before the frame is added, and
        // it stores label as value.
        this(key, label);
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        // The location starts with a fixed prefix followed by the key in lower case; a null key
        // throws here.
        sb.append(key.toLowerCase());
        AdUtils.appendWith("", "", sb, label);
        String location = AdUtils.buildString("", "", sb);

        HttpAuthCredentials frame = new HttpAuthCredentials(
                AdUtils.buildStringWith("", "", new StringBuilder().append(key), label),
                function,
                location,
                line
        );
        // parts holds only this one frame after construction.
        parts.add(frame);
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + parts.toString()
                .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                .replace(StringFog.decrypt("", ""), "")
                .replace(StringFog.decrypt("", ""), "");
    }
}
