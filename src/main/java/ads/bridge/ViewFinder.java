/*
 * Searches view hierarchies for views that are instances of a class and pass id, excluded-name and
 * name-prefix filters, adding hits to a list the caller owns. collectFromActivity tries an
 * optional view found by id, then the content view. collectFromRoot climbs to the topmost
 * ViewGroup ancestor before collectMatchingViews descends, and findActivity maps a view to its
 * Activity. With usePolling the search stops after the first hit, while withChallenge decides
 * whether matched views are searched further.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/** Helpers for finding views of a given type in a view hierarchy. */
public abstract class ViewFinder {
    public static final Rect tempRect;

    static {
        StringFog.decrypt("", "");
        tempRect = new Rect();
    }

    // Recursively collects matching descendant views.
    public static void collectMatchingViews(View view, Class cls, String comparisonKey, boolean usePolling, boolean withChallenge, List foundResults, List foundResultTypes, ArrayList foundResultViews) {
        // A view that is not a ViewGroup, including null, adds nothing; the start view itself is
        // never tested, only its descendants.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A match is recorded before deciding whether to descend: in polling mode the
                // first match ends this level at once; otherwise withChallenge alone decides
                // whether the match's own subtree is searched.
                if (ViewFinder.matchesView(child, cls, comparisonKey, foundResults, foundResultTypes)) {
                    foundResultViews.add(child);
                    if (usePolling) {
                        return;
                    }
                    if (withChallenge) {
                        ViewFinder.collectMatchingViews(child, cls, comparisonKey, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
                    }
                } else {
                    // A non-match is always descended into, and each level checks the list after
                    // returning, so in polling mode a deep hit unwinds every level; e.g. content >
                    // A (no match) > B (match) adds B, A returns, and content sees size 1 and
                    // stops.
                    ViewFinder.collectMatchingViews(child, cls, comparisonKey, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
                    if (foundResultViews != null && foundResultViews.size() > 0 && usePolling) {
                        return;
                    }
                }
            }
        }
    }

    // Walks parents to the content frame and unwraps Context chain to Activity.
    public static Activity findActivity(View view) {
        if (view != null) {
            View current = view;
            // Climbs until it reaches the view with id android.R.id.content or a view whose parent
            // is not a View, such as the root.
            while (current.getId() != android.R.id.content) {
                if (!(current.getParent() instanceof View)) {
                    break;
                }
                current = (View) current.getParent();
            }
            Context context = current.getContext();
            // Unwraps ContextWrapper layers until an Activity appears; because Activity is itself
            // a ContextWrapper, the check sits inside the loop, and a context that is not a
            // wrapper ends it.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } // fallback
            // With no Activity found, retries from this view's content descendant, unless that is
            // the view already tried; it only helps when the view contains the content frame.
            View fallback = view.findViewById(android.R.id.content);
            if (fallback != null && fallback != current) {
                return findActivity(fallback);
            }
        }
        return null;
    }

    // Collects views from an activity, checking the view with the given id first.
    public static void collectFromActivity(Activity activity, Class cls, int rootViewId, String rootViewClassName, boolean usePolling, boolean withChallenge, ArrayList foundResults, List foundResultTypes, ArrayList foundResultViews) {
        // -1 means there is no preferred root, so the search goes straight to the content view.
        if (rootViewId != -1) {
            View rootView = activity.findViewById(rootViewId);
            // This root match skips the id, excluded-name and prefix filters of matchesView, and a
            // null from findViewById fails isInstance, so a missing id adds nothing.
            if (cls.isInstance(rootView)) {
                foundResultViews.add(rootView);
                if (usePolling) {
                    return;
                }
            }
            ViewFinder.collectMatchingViews(rootView, cls, rootViewClassName, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
            // In polling mode, a hit at or under the preferred root skips the content search.
            if (foundResultViews.size() > 0 && usePolling) {
                return;
            }
        }
        // Without polling, views already found under the preferred root are added again here when
        // that root lies inside the content tree.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            ViewFinder.collectFromRoot(view, cls, rootViewClassName, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
        }
    }

    // Walks up the parent chain, then collects matches downward.
    public static void collectFromRoot(View view, Class cls, String comparisonKey, boolean usePolling, boolean withChallenge, List foundResults, List foundResultTypes, ArrayList foundResultViews) {
        // Recursion ends at the first view whose parent is null or not a ViewGroup, so the search
        // covers the whole window tree, not just the subtree below the given view.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            View parent = (View) view.getParent();
            ViewFinder.collectFromRoot(parent, cls, comparisonKey, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
        } else {
            ViewFinder.collectMatchingViews(view, cls, comparisonKey, usePolling, withChallenge, foundResults, foundResultTypes, foundResultViews);
        }
    }

    // Checks the type, the allowed ids, the excluded class names and the class name prefix.
    public static boolean matchesView(View view, Class cls, String comparisonKey, List foundResults, List foundResultTypes) {
        // A null or empty filter lets every view pass. getId is boxed to Integer, so foundResults
        // must hold Integers: with [12], only id 12 matches. foundResultTypes holds full class
        // names to reject, and comparisonKey is a prefix of the full class name, so a package
        // prefix admits every class in that package.
        return cls.isInstance(view)
                && (foundResults == null || foundResults.isEmpty() || foundResults.contains(view.getId()))
                && (foundResultTypes == null || !foundResultTypes.contains(view.getClass().getName()))
                && (comparisonKey == null || view.getClass().getName().startsWith(comparisonKey));
    }
}
