/*
 * Registers the first argument as a LevelPlay impression data listener and returns null; an
 * argument of another type fails the cast.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext context) {
        LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        return null;
    }
}
