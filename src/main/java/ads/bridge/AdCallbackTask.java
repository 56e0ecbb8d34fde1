/*
 * Runs one of three steps chosen by mode. Mode 0 checks that tracking is on and the URL passes the
 * prefix list, then queues a mode 1 task on the main thread; mode 1 reads the WebView's original
 * URL and view data there and hands them to a background DeferredTask. Mode 2, built by the second
 * constructor, adds a JSONArray to collected event info and posts it. The Object fields are
 * reused: a WebView and URL string in modes 0 and 1, a JSONArray and SendCallback in mode 2.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import delivery.SendCallback;

public final class AdCallbackTask extends AsyncTask {
    public final int mode;
    public final Object owner;
    public final Object view;
    public final Object url;
    public final boolean flag;

    public AdCallbackTask(ViewStateCallback owner, WebView view, String url, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
        this.url = url;
        this.flag = flag;
    }

    public AdCallbackTask(EventDataEnricher owner, boolean flag, JSONArray view, SendCallback url) {
        this.mode = 2;
        this.owner = owner;
        this.flag = flag;
        this.view = view;
        this.url = url;
    }

    @Override
    public final void execute() throws JSONException {
        switch(this.mode) {
        case 0: {
            WebView view = (WebView)this.view;
            String url = (String)this.url;
            ViewStateCallback parent = (ViewStateCallback)this.owner;
            ViewState state = parent.viewState;
            // With tracking off nothing is queued.
            if (state.trackingEnabled) {
                List list = state.allowedUrlPatterns;
                boolean z = this.flag;
                if (list != null && !list.isEmpty()) {
                    Iterator iterator = state.allowedUrlPatterns.iterator();

                    // Only continue when the URL starts with one of the configured prefixes.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while(!url.startsWith((String)iterator.next()));

                    Dispatcher.executeOnMain(new AdCallbackTask(parent, view, url, z, 1));
                } else {
                    Dispatcher.executeOnMain(new AdCallbackTask(parent, view, url, z, 1));
                }
            }
            return;
        }
        case 1: {
            WebView view = (WebView)this.view;
            // WebView getters must run on the UI thread, which is why this step is queued with
            // executeOnMain.
            String originalUrl = view.getOriginalUrl();
            Object data = ((ViewStateCallback)this.owner).viewState.collectViewData(view);
            Dispatcher.executeInBackground(new DeferredTask(this, originalUrl, data, 0));
            return;
        }
        default: {
            JSONObject info = ((EventDataEnricher)this.owner).collectInfo(null, this.flag, false, false);

            try {
                String name = StringFog.decrypt("", "");
                info.put(name, (JSONArray)this.view);
            } catch (JSONException e) {
                String tag = StringFog.decrypt("", "");
                AdLog.errorLog(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }

            Dispatcher.post(new PostedTask(16, this, info));
            return;
        }
        }
    }
}
