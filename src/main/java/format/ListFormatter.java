package format;

import ads.core.AdSession;

import java.util.List;

import org.json.JSONObject;

/**
 * Formats the values found at a list of dotted field paths of an object as one JSON text (path to value);
 * indent is the JSON indentation (0: one line).
 */
public final class ListFormatter {
    public final int indent;
    public final List paths;

    public ListFormatter(int indent, List paths) {
        this.indent = indent;
        this.paths = paths;
    }

    public String format(Object target) {
        JSONObject json = new JSONObject();
        try {
            for (Object path : paths) {
                String value = AdSession.resolveValue(String.valueOf(path), target.getClass(), target);
                if (value != null) {
                    json.put(String.valueOf(path), value);
                }
            }
            return indent > 0 ? json.toString(indent) : json.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
