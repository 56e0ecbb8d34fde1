/*
 * Invoker that gets its first argument through AdUtils.getArg as a NativeContentAdView and returns
 * that view's image view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeImageViewResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((NativeContentAdView)AdUtils.getArg(list, 0, NativeContentAdView.class)).getImageView();
  }
}
