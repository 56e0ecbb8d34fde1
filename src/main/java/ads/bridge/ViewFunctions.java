/*
 * Four view helpers that the script can call, each registered as its own handler whose kind
 * selects the function. They test whether a view is at least partly on screen, find the first
 * descendant of a given class under a root, find the first WebView in an activity with an optional
 * id, tag and filter list, and return the activity's content view. Each argument is read by
 * position and expected type through AdUtils.getArg.
 */
package ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewFunctions extends AdUtils implements Invoker {
    public ViewFunctions(int v) {
        super(v);
    }

    public static boolean isVisible(ArrayList args) {
        View view = (View) AdUtils.getArg(args, 0, View.class);
        // Reuses the shared rect from ViewFinder instead of allocating one. getHitRect fills it,
        // then getGlobalVisibleRect overwrites it, and its return value says whether any part of
        // the view is visible.
        Rect rect = ViewFinder.tempRect;
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }


    public static View findView(ArrayList args) {
        View root = (View) AdUtils.getArg(args, 0, View.class);
        Class viewClass = (Class) AdUtils.getArg(args, 1, Class.class);
        boolean onlyVisible = (Boolean) AdUtils.getArg(args, 2, Boolean.class);
        ArrayList<View> matches = new ArrayList<View>();
        ViewFinder.collectMatchingViews(root, viewClass, null, true, onlyVisible, null, null, matches);
        // Only the first match is used, and null stands for none.
        return matches.isEmpty() ? null : matches.get(0);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /** The script names of the 4 functions; the index is the kind a handler switches on. */
    public static final String[] NAMES = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
    };

    /** Registers one handler per script function under its name. */
    public static void addHandlers(HashMap map) {
        // The handler at index i answers the function named NAMES[i], so the order of NAMES and
        // the cases in invoke must stay aligned.
        for (int i = 0; i < NAMES.length; i++) {
            map.put(NAMES[i], new ViewFunctions(i));
        }
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        switch (kind) {
            case 0: return isVisible(args);
            case 1: return findView(args);
            case 2: return findWebView(args);
            // Covers kind 3 and any other value.
            default: return getContentView(args);
        }
    }

    public static WebView findWebView(ArrayList args) {
        Activity activity = (Activity) AdUtils.getArg(args, 0, Activity.class);
        List filters = new ArrayList();
        int viewId = -1;
        String viewTag = null;
        // The optional arguments are positional: a tag needs an id before it, and filters need
        // both. The defaults are id -1, no tag and an empty filter list.
        if (args.size() > 1) {
            viewId = (Integer) AdUtils.getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                viewTag = (String) AdUtils.getArg(args, 2, String.class);
                if (args.size() > 3) {
                    filters = (List) AdUtils.getArg(args, 3, List.class);
                }
            }
        }

        ArrayList<View> matches = new ArrayList<View>();
        ViewFinder.collectFromActivity(activity, WebView.class, viewId, viewTag, true, false, null, filters, matches);
        return (WebView) (matches.size() > 0 ? matches.get(0) : null);
    }

    public static View getContentView(ArrayList args) {
        Activity activity = (Activity) AdUtils.getArg(args, 0, Activity.class);
        // Returns null when the activity has no view with the framework content id.
        return activity.findViewById(android.R.id.content);
    }
}
