/*
 * Task that, when executed, takes the AdSessionManager stored as the target of its CallContext. It
 * posts a PostedTask with code 18 that carries the manager's Tracker and a message. It then
 * records an event through the manager, using a context built from the same holder and the stored
 * activity.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.tracking.Tracker;

public final class ClickTask
  extends AsyncTask
{
  public final int mode;
  public final CallContext session;
  public final Activity activity;

  public ClickTask(int mode, CallContext session, Activity activity)
  {
    this.mode = mode;
    this.session = session;
    this.activity = activity;
  }

    @Override
    public final void execute()
    {
        CallContext holder;
        AdSessionManager session;
        Tracker listener;
        String message;
        // Mode 0 and every other mode run exactly the same steps, so the value of mode does not
        // change the result.
        switch (this.mode)
        {
            case 0:
              holder = this.session;
              session = (AdSessionManager)holder.target;
              listener = session.listener;
              message = StringFog.decrypt("", "");
              // The listener task is dispatched before trackEvent, so it is queued even if
              // tracking then fails.
              Dispatcher.dispatch(new PostedTask(18, listener, message));
              session.trackEvent(StringFog.decrypt("", ""), CallContext.withActivity(holder, this.activity), null, null);
              return;
            default:
              holder = this.session;
              session = (AdSessionManager)holder.target;
              listener = session.listener;
              message = StringFog.decrypt("", "");
              Dispatcher.dispatch(new PostedTask(18, listener, message));
              session.trackEvent(StringFog.decrypt("", ""), CallContext.withActivity(holder, this.activity), null, null);
              return;
        }
    }
}
