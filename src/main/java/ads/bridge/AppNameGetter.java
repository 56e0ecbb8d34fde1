/*
 * Returns the app name of the CBInPlay at list index 0; a different type there fails the cast.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameGetter implements Invoker{
    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return ((CBInPlay)objects.get(0)).getAppName();
    }
}
