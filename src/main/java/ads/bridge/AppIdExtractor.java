/*
 * Reads the app ID from the status object passed as the first argument and returns it unchanged;
 * the call context goes unused.
 */
package ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppIdExtractor implements Invoker {
    @Override
    public Object invoke(final ArrayList list, final CallContext callContext) {
        return ((APPStatus)list.get(0)).getAPPID();
    }
}
