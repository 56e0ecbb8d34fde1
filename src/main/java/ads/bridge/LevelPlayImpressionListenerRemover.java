/*
 * Invoker that unregisters the LevelPlay impression-data listener given as argument 0 and returns
 * null; the call context is not used.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class LevelPlayImpressionListenerRemover implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        LevelPlay.removeImpressionDataListener((LevelPlayImpressionDataListener) list.get(0));
        return null;
    }
}
