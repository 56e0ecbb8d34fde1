/*
 * Static helpers shared by script builtins and bridges. They cover argument fetching with numeric
 * coercion, version and regex text handling, Base64 through the platform encoder, message builders
 * that append a decrypted string, and parsing a function body into a SequenceExpression. They also
 * register the builtin functions and log errors, with optional reporting through a weakly held
 * EventReporter. Many public methods only forward to one core method (getArgument,
 * compareVersionStrings, encode, appendAndBuild, logError or reportError), so a change to a core
 * method changes every alias. An instance holds only the kind passed to its constructor.
 */
package ads.bridge;

import android.util.Base64;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AdUtils {
    /**
     * Held weakly: once the reporter is collected, or if it was never set, reportError still logs
     * but sends nothing.
     */
    public static WeakReference reporterRef;
    /**
     * Bytes of a hidden string, encoded by getBytes() in the platform default charset. They are
     * computed once at class initialization and can be changed by anyone, because the array is
     * public.
     */
    public static byte[] keyBytes = StringFog.decrypt("", "").getBytes();

    public final int kind;

    public AdUtils(int kind) {
        this.kind = kind;
    }

    // Script arguments

    public static Object getArgument(ArrayList args, int i, Class type) {
        // args.get throws IndexOutOfBoundsException when i is past the end. A null element, or one
        // already of the requested type, is returned as it is.
        Object value = args.get(i);
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            // Numbers are narrowed the Java way, with no range check: a Double 3.9 asked for as
            // Integer gives 3, and a Long 300 asked for as Byte gives 44 (300 minus 256).
            if (type == Integer.class) return n.intValue();
            if (type == Long.class) return n.longValue();
            if (type == Double.class) return n.doubleValue();
            if (type == Float.class) return n.floatValue();
            if (type == Short.class) return n.shortValue();
            if (type == Byte.class) return n.byteValue();
        }
        // Any other mismatch, such as a String where a number is wanted, throws
        // IllegalArgumentException. Its message holds the index, a hidden separator, the wanted
        // type name, a second hidden text and the actual class name.
        throw new IllegalArgumentException(appendAndBuild("", "", new StringBuilder().append(i).append(StringFog.decrypt("", "")).append(type.getName()), value.getClass().getName()));
    }

    /**
     * getArg and arguments forward unchanged to getArgument.
     */
    public static Object getArg(ArrayList args, int i, Class type) {
        return getArgument(args, i, type);
    }

    public static Object arguments(ArrayList args, int i, Class type) {
        return getArgument(args, i, type);
    }

    public static boolean isArgOfType(ArrayList args, int i, Class type) {
        return isArgumentOfType(args, i, type);
    }

    public static boolean isArgumentOfType(ArrayList args, int i, Class type) {
        // Unlike getArgument, this never throws for a short list: an index past the end gives
        // false, and so does a null element, because isInstance(null) is false.
        return i < args.size() && type.isInstance(args.get(i));
    }

    public static List argsFrom(int start, ArrayList args) {
        return remainingArguments(start, args);
    }

    public static List remainingArguments(int start, ArrayList args) {
        // The start is clamped to the size, so starting at index 5 of a 3-element list yields an
        // empty list. The result is a copy, so editing it leaves args untouched. A negative start
        // still throws.
        return new ArrayList(args.subList(Math.min(start, args.size()), args.size()));
    }

    /** The list argument at index i, or an empty list when there is none. */
    public static List argumentsFrom(int i, ArrayList args) {
        // With args of size 2, i = 2 returns a new empty list. i = 1 goes through getArgument and
        // throws if that element is not a List; a null element there returns null.
        return args.size() > i ? (List) getArgument(args, i, List.class) : new ArrayList();
    }

    public static String putRule(Object[] infos, Map map, String key, String a, String b) {
        // Arrays.asList gives a fixed-size list backed by infos, so later writes to the array show
        // through the map entry, and add or remove on that list throws.
        map.put(key, Arrays.asList(infos));
        return StringFog.decrypt(a, b);
    }

    // Script text

    public static boolean hasText(String str) {
        // Whitespace-only strings count as empty, so "   " gives false.
        return str != null && str.trim().length() > 0;
    }

    /**
     * Parts are compared as numbers, with a missing part counting as 0: "1.10" against "1.9" gives
     * 1 because 10 > 9, and "2" against "2.0.0" gives 0. A null argument throws
     * NullPointerException from split.
     */
    public static int compareVersionStrings(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseVersionPart(x[i]) : 0;
            int q = i < y.length ? parseVersionPart(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    public static int compareVersions(String a, String b) {
        return compareVersionStrings(a, b);
    }

    public static int compare(String a, String b) {
        return compareVersionStrings(a, b);
    }

    private static final Pattern LEADING_DIGITS = Pattern.compile("^\\d+");

    private static int parseVersionPart(String part) {
        Matcher m = LEADING_DIGITS.matcher(part.trim());
        // Only leading digits count, so "3rc1" reads as 3 and "beta" as 0. A digit run beyond int
        // range makes parseInt throw NumberFormatException.
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    public static String resolve(String text, String regex, boolean group) {
        // The pattern is compiled again on every call, and only the first match is used; no match
        // gives null.
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) {
            return null;
        }
        // With group true and at least one capture group, group 1 is returned, which is null if
        // that group took no part in the match; otherwise the whole match is returned. For text
        // "v=12" and regex "v=(\d+)", group true gives "12" and group false gives "v=12".
        return group && m.groupCount() > 0 ? m.group(1) : m.group();
    }

    public static ArrayList expand(String text, String regex, boolean group) {
        ArrayList out = new ArrayList();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            // Applies resolve's group rule to every non-overlapping match in order; no match gives
            // an empty list.
            out.add(group && m.groupCount() > 0 ? m.group(1) : m.group());
        }
        return out;
    }

    // Bytes

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line, without the line breaks the default flag inserts
        // every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] data) {
        return encode(data);
    }

    public static String encodeBase64(byte[] data) {
        return encode(data);
    }

    public static byte[] decode(String data) throws InvalidDataException {
        try {
            // Malformed input makes the platform decoder throw IllegalArgumentException, which
            // becomes the checked InvalidDataException carrying only its message.
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new InvalidDataException(e.getMessage());
        }
    }

    // Messages: the first two arguments are a hidden string

    public static String appendAndBuild(String a, String b, StringBuilder sb, Object value) {
        // The caller's builder is changed in place: the decrypted text is appended first, then the
        // value through String.valueOf, so a null value appears as "null".
        return sb.append(StringFog.decrypt(a, b)).append(value).toString();
    }

    public static String appendAndBuild(String a, String b, StringBuilder sb) {
        return sb.append(StringFog.decrypt(a, b)).toString();
    }

    // The same two builders under the names their callers use

    public static String append(String a, String b, StringBuilder sb, Object value) {
        // This builder and every one below forward to one of the two appendAndBuild forms with
        // their arguments unchanged; they differ only in name.
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendTo(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendWith(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendWithValue(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendPart(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendParts(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendMessage(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendDecrypted(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendValue(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendInfo(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendPrefixed(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String appendWrapped(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String buildMessage(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String formatWith(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String buildUrl(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String buildStringWith(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String buildWithSuffixAndValue(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String buildMessage(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String buildWithSuffix(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String buildString(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String buildDecrypted(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String toText(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String finishDecrypted(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String finishMessage(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String concat(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String format(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String appendText(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String appendText(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    public static String finishText(String a, String b, StringBuilder sb) {
        return appendAndBuild(a, b, sb);
    }

    public static String finishTextWith(String a, String b, StringBuilder sb, Object value) {
        return appendAndBuild(a, b, sb, value);
    }

    // Scripts

    // A function body: its tokens, then the block end the parser stops at.
    public static SequenceExpression createExpression(String key, String id, String text) throws ScriptSyntaxException {
        // The key, the text and the id go to the tokenizer in that order, which differs from this
        // method's parameter order. The returned list is then extended in place.
        ArrayList<Token> tokens = Tokenizer.tokenize(key, text, id);
        tokens.add(new Token(TokenKind.SYMBOL, StringFog.decrypt("", "")));
        return new ExpressionParser().parseBlock(tokens);
    }

    // Builtin libraries

    /** Registers the builtin script functions under their (hidden) names; a handler's kind picks its function. */
    public static void addBuiltins(Map handlers) {
        // Each put creates a new handler, and one handler class appears several times with
        // different kind numbers. The decrypted keys must all differ for every entry to stay
        // reachable, because Map.put replaces the value of an equal key.
        handlers.put(StringFog.decrypt("", ""), new ArrayFunctions(0));
        handlers.put(StringFog.decrypt("", ""), new ArrayFunctions(1));
        handlers.put(StringFog.decrypt("", ""), new ArrayFunctions(2));
        handlers.put(StringFog.decrypt("", ""), new ConfigFunctions(0));
        handlers.put(StringFog.decrypt("", ""), new ConfigFunctions(1));
        handlers.put(StringFog.decrypt("", ""), new ConfigFunctions(2));
        handlers.put(StringFog.decrypt("", ""), new ConfigFunctions(3));
        handlers.put(StringFog.decrypt("", ""), new FieldFinder(0));
        handlers.put(StringFog.decrypt("", ""), new FieldFinder(1));
        handlers.put(StringFog.decrypt("", ""), new FieldFinder(2));
        handlers.put(StringFog.decrypt("", ""), new FieldFinder(3));
        handlers.put(StringFog.decrypt("", ""), new FieldFinder(4));
        handlers.put(StringFog.decrypt("", ""), new MethodLookup(0));
        handlers.put(StringFog.decrypt("", ""), new MethodLookup(1));
        handlers.put(StringFog.decrypt("", ""), new MethodLookup(2));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(0));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(1));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(2));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(3));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(4));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(5));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(6));
        handlers.put(StringFog.decrypt("", ""), new ReflectionBridge(7));
        handlers.put(StringFog.decrypt("", ""), new ReflectionHelper(0));
        handlers.put(StringFog.decrypt("", ""), new ReflectionHelper(1));
        handlers.put(StringFog.decrypt("", ""), new ReflectionHelper(2));
        handlers.put(StringFog.decrypt("", ""), new ReflectionHelper(3));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(0));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(1));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(2));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(3));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(4));
        handlers.put(StringFog.decrypt("", ""), new TextFunctions(5));
        handlers.put(StringFog.decrypt("", ""), new AdErrorLogger(0));
    }

    // Errors

    public static void logError(String tag, String message, Throwable th, boolean report) {
        // Reports with no code, details or extra data; it always prints to the log and never
        // forces.
        reportError(tag, message, null, th, null, null, report, true, false);
    }

    public static void logError(String tag, String message, Throwable th, boolean report, boolean print, boolean force) {
        reportError(tag, message, null, th, null, null, report, print, force);
    }

    /**
     * logThrowable, logException and logMessage all forward to the four-argument logError.
     */
    public static void logThrowable(String tag, String message, Throwable th, boolean report) {
        logError(tag, message, th, report);
    }

    public static void logException(String tag, String message, Throwable th, boolean report) {
        logError(tag, message, th, report);
    }

    public static void logMessage(String tag, String message, Throwable th, boolean report) {
        logError(tag, message, th, report);
    }

    public static void reportErrorWithFlags(String tag, String message, Throwable th, boolean report, boolean print, boolean force) {
        // These six-argument aliases and the reportError they call differ from logError only in
        // taking the print and force flags from the caller.
        reportError(tag, message, th, report, print, force);
    }

    public static void reportException(String tag, String message, Throwable th, boolean report, boolean print, boolean force) {
        reportError(tag, message, th, report, print, force);
    }

    public static void reportError(String tag, String message, Throwable th, boolean report, boolean print, boolean force) {
        reportError(tag, message, null, th, null, null, report, print, force);
    }

    public static void reportError(String tag, String message, Throwable th, boolean report) {
        // The four-argument reportError behaves like logError: it prints and does not force.
        logError(tag, message, th, report);
    }

    // Logs the error and, when asked to report it, sends it to the server as an event (deduplicated by message and code)
    public static void reportError(String module, String message, String code, Throwable th, RuntimeException details, JSONObject extra, boolean report, boolean print, boolean force) {
        if (print) {
            // When details are given, they go after the message on a new line; Log.e itself logs
            // the throwable's stack trace.
            Log.e(module, details != null ? message + "\n" + details : message, th);
        }
        // The weak reference is read once, so the reporter cannot be collected between the null
        // check and the call.
        EventReporter reporter = reporterRef != null ? (EventReporter) reporterRef.get() : null;
        if (report && reporter != null) {
            // The event payload prefers the throwable's stack trace and falls back to the details'
            // toString; it is null when both are absent. force is passed through unchanged.
            reporter.sendEvent(module, code, message, th != null ? Log.getStackTraceString(th) : details != null ? details.toString() : null, extra, force);
        }
    }
}
