/*
 * Static string helpers covering null and blank handling, unquoting with backslash escapes,
 * concatenation shortcuts and lowercase hex encoding.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Gives null for null or all-whitespace input, otherwise the trimmed text; for example "  a "
     * becomes "a".
     */
    public static String trimToNull(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = str.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static String safe(String str) {
        return str == null ? "" : str;
    }

    public static String unquote(String str) {
        int end = str.length() - 1;
        // Removes one matching pair of outer single or double quotes, and only if the text has at
        // least two characters. A lone quote character is kept, and a null str throws.
        if (end > 0 && (str.charAt(0) == '"' || str.charAt(0) == '\'') && str.charAt(end) == str.charAt(0)) {
            str = str.substring(1, end);
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A backslash at the very end has nothing to escape and is copied as is.
            if (c != '\\' || i + 1 >= str.length()) {
                sb.append(c);
                continue;
            }
            char e = str.charAt(++i);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    // A u escape needs four hex digits after it. Fewer characters throw
                    // StringIndexOutOfBoundsException and non-hex ones throw
                    // NumberFormatException.
                    sb.append((char) Integer.parseInt(str.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                // Any other escaped character is kept without its backslash, so a backslash before
                // a quote yields just the quote.
                default: sb.append(e);
            }
        }
        return sb.toString();
    }

    // The first two arguments are a hidden string, put before the value.
    public static String concat(String a, String b, String value) {
        return StringFog.decrypt(a, b) + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static String join(String a, String b, StringBuilder sb) {
        // The result includes anything sb already held, since a and b are appended after it.
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(String value, String separator, StringBuilder sb) {
        // The separator goes before the value, and the builder's whole text is returned.
        return sb.append(separator).append(value).toString();
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, high nibble first. Masking with 15
            // handles negative bytes, so -1 gives "ff".
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
