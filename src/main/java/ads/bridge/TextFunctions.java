/*
 * Serves script calls for text and search helpers, with one helper chosen by the kind number given
 * to the constructor. The helpers compare versions, test for text, resolve or expand a pattern
 * against one candidate or a list of them, query an object graph, and decode Base64 gzip text.
 * Each helper reads positional arguments through AdUtils.getArg with an expected type. invoke maps
 * kinds 0 to 4 to the first five helpers, and every other kind, negatives included, reaches
 * gunzipBase64.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import ads.core.AdSession;
import ads.scan.Traversal;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class TextFunctions extends AdUtils implements Invoker {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public TextFunctions(int i) {
        super(i);
    }

    /**
     * Arguments 0 and 1 are the two version strings, and the sign of the result comes straight
     * from AdUtils.compareVersionStrings.
     */
    public static int compareVersions(ArrayList arrayList) {
        return AdUtils.compareVersionStrings((String) AdUtils.getArg(arrayList, 0, String.class), (String) AdUtils.getArg(arrayList, 1, String.class));
    }

    public static boolean isNonEmpty(ArrayList arrayList) {
        return AdUtils.hasText((String) AdUtils.getArg(arrayList, 0, String.class));
    }

    public static String resolveFirst(ArrayList arrayList) {
        String str = (String) AdUtils.getArg(arrayList, 0, String.class);
        // The optional third argument is a boolean passed through to AdUtils.resolve, and with
        // only two arguments it defaults to true.
        boolean booleanValue = arrayList.size() > 2 ? ((Boolean) AdUtils.getArg(arrayList, 2, Boolean.class)).booleanValue() : true;
        // Argument 1 is either one string, resolved directly, or a list tried in order where the
        // first non-null result wins. For candidates [a, b, c] where only b resolves, b's result
        // is returned and c is never tried.
        if (arrayList.get(1) instanceof String) {
            String str2 = (String) AdUtils.getArg(arrayList, 1, String.class);
            return AdUtils.resolve(str, str2, booleanValue);
        }
        // Wrapping the list in a JSONArray lets optString yield a string for each element,
        // whatever type it holds.
        JSONArray jSONArray = new JSONArray((Collection) AdUtils.getArg(arrayList, 1, List.class));
        for (int i = 0; i < jSONArray.length(); i++) {
            String optString = jSONArray.optString(i);
            String resolved = AdUtils.resolve(str, optString, booleanValue);
            if (resolved != null) {
                return resolved;
            }
        }
        // Reached when the list is empty or no candidate resolves.
        return null;
    }

    /**
     * The arguments are a root object, a filter list and an integer threshold. The method builds a
     * kind-16 TrackerHost whose CacheKey carries the search options, with the four numeric
     * settings at -1. It then traverses from the root with collectAll set, so every match is
     * gathered rather than the first.
     */
    public static ArrayList queryItems(ArrayList arrayList) {
        Object obj = AdUtils.getArg(arrayList, 0, Object.class);
        List list = (List) AdUtils.getArg(arrayList, 1, List.class);
        int intValue = ((Integer) AdUtils.getArg(arrayList, 2, Integer.class)).intValue();
        // The session comes from the global AdManagerHolder, so that holder must be set up before
        // this call.
        AdSession adSession = (AdSession) AdManagerHolder.getInstance().session;
        ResultCollector collector = new ResultCollector();
        TrackerHost trackerHost = new TrackerHost(16);
        CacheKey options = (CacheKey) trackerHost.key;
        options.priority = -1;
        options.limit = -1;
        options.delay = -1;
        options.ttl = -1;
        trackerHost.callback = collector;
        trackerHost.context = null;
        options.filters = list;
        options.threshold = intValue;
        options.receiverClass = ResultCollector.class;
        options.listenerClass = null;
        Traversal traversal = new Traversal(trackerHost);
        traversal.collectAll = true;
        adSession.traverse(obj, traversal, 0, null);
        // matches is a HashSet, so each match appears once and the list order follows hash order,
        // not traversal order.
        return new ArrayList<>((HashSet) traversal.matches);
    }

    /**
     * Takes the same single-string or list shape as resolveFirst, but keeps every expansion.
     * Results for each candidate are appended in list order with duplicates kept, and the flag
     * passed to AdUtils.expand is always false here.
     */
    public static ArrayList expandAll(ArrayList arrayList) {
        String str = (String) AdUtils.getArg(arrayList, 0, String.class);
        if (arrayList.get(1) instanceof String) {
            String str2 = (String) AdUtils.getArg(arrayList, 1, String.class);
            return AdUtils.expand(str, str2, false);
        }
        JSONArray jSONArray = new JSONArray((Collection) AdUtils.getArg(arrayList, 1, List.class));
        ArrayList arrayList2 = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
            String optString = jSONArray.optString(i);
            arrayList2.addAll(AdUtils.expand(str, optString, false));
        }
        return arrayList2;
    }

    /**
     * Decodes argument 0 from Base64, gunzips it in 8192-byte reads, and returns the bytes as text
     * in a charset named at run time. It returns null for a null argument, for one AdUtils.hasText
     * rejects, when called on the main thread, or on any failure.
     */
    public static String gunzipBase64(ArrayList arrayList) {
        String str = (String) AdUtils.getArg(arrayList, 0, String.class);
        if (str == null) {
            return null;
        }
        Handler handler = Dispatcher.mainHandler;
        // Only decompress off the main thread
        if (Looper.myLooper() == Looper.getMainLooper() || !AdUtils.hasText(str)) {
            return null;
        }
        GZIPInputStream gZIPInputStream = null;
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(str, 0);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[8192];
            while (true) {
                int read = gZIPInputStream.read(bArr, 0, 8192);
                if (read != -1) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    // The streams are closed here only on the success path; the catch below closes
                    // just the gzip stream.
                    gZIPInputStream.close();
                    byteArrayInputStream.close();
                    return new String(byteArrayOutputStream.toByteArray(), StringFog.decrypt("", ""));
                }
            }
        } catch (Throwable unused) {
            // Catching Throwable turns every failure, such as malformed Base64 or a truncated gzip
            // stream, into a null result. The gzip stream is still null if Base64 decoding failed.
            SignedHttpClient.closeQuietly(gZIPInputStream);
            return null;
        }
    }

    /**
     * kind is fixed per instance by the constructor, and the CallContext is not consulted by any
     * helper.
     */
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        switch (kind) {
            case 0: return compareVersions(args);
            case 1: return isNonEmpty(args);
            case 2: return resolveFirst(args);
            case 3: return queryItems(args);
            case 4: return expandAll(args);
            default: return gunzipBase64(args);
        }
    }
}
