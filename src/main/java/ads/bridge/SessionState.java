/*
 * Mutable holder that groups a call context, an AdSession listener, a list of items and a count in
 * public fields.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.core.AdSession;

import java.util.List;

public final class SessionState
{
  public CallContext request;
  public AdSession listener;
  public List items;
  public int count;

  static {
    StringFog.decrypt("", "");
  }
}
