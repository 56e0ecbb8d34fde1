package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ResponseBuilder {

    public final ArrayList parts;
    public final String key;
    public final String value;

    public ResponseBuilder(String key, String value) {
        parts = new ArrayList();
        this.key = key;
        this.value = value;
    }

    public ResponseBuilder(String key, String format, String format2, int responseOffset) {
        this(key, format);
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(key.toLowerCase());
        AdUtils.appendWith("", "", sb, format);
        String credentialsText = AdUtils.buildString("", "", sb);

        HttpAuthCredentials credentials = new HttpAuthCredentials(
                AdUtils.buildStringWith("", "", new StringBuilder().append(key), format),
                format2,
                credentialsText,
                responseOffset
        );
        parts.add(credentials);
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + parts.toString()
                .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                .replace(StringFog.decrypt("", ""), "")
                .replace(StringFog.decrypt("", ""), "");
    }
}
