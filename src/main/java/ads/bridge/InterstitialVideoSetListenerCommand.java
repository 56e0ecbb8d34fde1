/*
 * An Invoker that sets the InterstitialAdPresenter.Listener from the second argument on the
 * InterstitialVideoAdPresenter from the first and returns null; an argument of the wrong type
 * throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialVideoSetListenerCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter)args.get(0);
      InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener)args.get(1);
      presenter.setListener(listener);
      return null;
   }
}
