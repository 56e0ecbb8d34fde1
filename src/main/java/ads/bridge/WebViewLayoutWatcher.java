/*
 * Viewability tracker, configured from JSON, that looks for views of one configured class inside
 * views reported as shown or hidden. configure parses AdSettings and loads the class named by its
 * format field. If that class is found, it registers this watcher again with EventRegistry. Each
 * new match is stored in a WeakHashMap and passed to updateState, and hiding a stored match calls
 * reportViewState. When no match exists yet but networkName is set, a layout listener goes on the
 * view whose class name starts with it, and the search is retried on each layout change.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewLayoutWatcher
  extends ViewabilityTracker
  implements ViewVisibilityListener, View.OnLayoutChangeListener
{
  public static final String TAG2 = StringFog.decrypt("", "");
  public Class targetClass;
  public final WeakHashMap trackedViews = new WeakHashMap();
  public AdSettings settings = new AdSettings();

  public WebViewLayoutWatcher(JSONObject jsonObject)
  {
    super(null);
    configure(jsonObject);
  }

  /**
   * Depth-first, pre-order search that returns the first descendant whose class is targetClass or
   * a subclass of it. The root itself is never tested, and the result is null when the root is not
   * a ViewGroup or nothing matches.
   */
  public static View findChildOfClass(View rootView, Class targetClass) {
    if ((rootView instanceof ViewGroup))
    {
      ViewGroup rootViewGroup = (ViewGroup)rootView;
      for (int i = 0; i < rootViewGroup.getChildCount(); i++)
      {
        View c = rootViewGroup.getChildAt(i);
        if (targetClass.isAssignableFrom(c.getClass())) {
          return c;
        }
        View deepSearchResult = findChildOfClass(c, targetClass);
        if (deepSearchResult != null) {
          return deepSearchResult;
        }
      }
    }
    return null;
  }

  /**
   * Same traversal, but a view matches when its class name starts with the given prefix. For
   * example, the prefix "com.a.B" matches both com.a.B and com.a.Banner.
   */
  public static View findChildByClassName(String className, View rootView) {
    if ((rootView instanceof ViewGroup))
    {
      ViewGroup rootViewGroup = (ViewGroup)rootView;
      for (int i = 0; i < rootViewGroup.getChildCount(); i++)
      {
        View c = rootViewGroup.getChildAt(i);
        if (c.getClass().getName().startsWith(className)) {
          return c;
        }
        View deepSearchResult = findChildByClassName(className, c);
        if (deepSearchResult != null) {
          return deepSearchResult;
        }
      }
    }
    return null;
  }

  public final void configure(JSONObject configJson)
  {
    AdSettings cfg = new AdSettings(configJson);
    String className = cfg.format;
    // The parsed settings are stored both as the inherited config and as settings, so the two
    // always refer to the same object.
    this.config = cfg;
    this.settings = cfg;
    try
    {
      this.targetClass = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      String message = StringFog.decrypt("", "") + className + StringFog.decrypt("", "") + e.getLocalizedMessage();
      Logger.debug(TAG2, message);
      // A class that cannot be loaded skips registration entirely and keeps the previous
      // targetClass.
      return;
    }
    // Any existing registration of this watcher is removed before it is registered again.
    EventRegistry.getInstance().unregister(this);
    EventRegistry.getInstance().register(this);
  }

  @Override
  public final void onViewHidden(View observedView)
  {
    View target = findChildOfClass(observedView, this.targetClass);
    if (target == null) {
      return;
    }
    // remove returns null for a view that was never stored, so a hide is reported only for views
    // recorded on show. Removing the view also lets it be reported again on a later show.
    if (this.trackedViews.remove(target) == null) {
      return;
    }
    reportViewState(target);
  }

  @Override
  public final void onViewShown(View observedView)
  {
    View foundView = findChildOfClass(observedView, this.targetClass);
    if (foundView != null) {
      WeakHashMap views = this.trackedViews;
      // The containsKey guard sends each view to updateState only once while it is stored. The id
      // is the view's hash in hex, so a hash of 255 gives "ff".
      if (!views.containsKey(foundView))
      {
        views.put(foundView, Boolean.TRUE);
        updateState(foundView, Integer.toHexString(foundView.hashCode()), new JSONObject());
      }
    } else if (!TextUtils.isEmpty(this.settings.networkName))
    {
      // This fallback treats networkName as a class-name prefix and finds the container whose
      // layout passes may later produce the target view.
      foundView = findChildByClassName(this.settings.networkName, observedView);
      if (foundView != null) {
        foundView.addOnLayoutChangeListener(this);
      }
    }
  }

  @Override
  public final ViewState createState()
  {
    return new ViewState(0);
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    WeakHashMap views = this.trackedViews;
    try
    {
      View target = findChildOfClass(v, targetClass);
      if (target != null)
      {
        if (!views.containsKey(target))
        {
          views.put(target, Boolean.TRUE);
          updateState(target, Integer.toHexString(target.hashCode()), new JSONObject());
        }
        // The listener is removed only after the target is found, so every layout pass before that
        // repeats the search.
        v.removeOnLayoutChangeListener(this);
      }
    }
    catch (Throwable throwable)
    {
      // Any Throwable raised during the search is reported instead of propagating into the view's
      // layout pass.
      AdUtils.reportError(TAG2, StringFog.decrypt("", ""), throwable, false);
    }
  }

  @Override
  public final View findView(Object view)
  {
    // Views arrive as plain objects and are returned through a cast without any lookup.
    return (View)view;
  }

  @Override
  public final void collectViews(Object parent, ArrayList out)
  {
    View p = (View)parent;
    // Collects WebView descendants of the parent into out, passing the settings' requestId and
    // extras to ViewFinder.
    ViewFinder.collectMatchingViews(p, WebView.class, this.settings.requestId, true, false, null, this.settings.extras, out);
  }

  @Override
  public final TrackingListener createScheduler()
  {
    // The watcher acts as its own TrackingListener, so scheduling callbacks come back to this
    // instance.
    return this;
  }
}
