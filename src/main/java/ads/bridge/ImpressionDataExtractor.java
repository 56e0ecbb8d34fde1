/*
 * Casts the first call argument to LevelPlayImpressionData and returns everything its getAllData
 * call yields.
 */
package ads.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class ImpressionDataExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        return ((LevelPlayImpressionData) args.get(0)).getAllData();
    }
}
