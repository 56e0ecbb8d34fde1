/*
 * Invoker that ignores its arguments and context and returns the manager object from
 * GDTAdSdk.getGDTAdManger.
 */
package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class AdManagerGetter implements Invoker {
    public AdManagerGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        return GDTAdSdk.getGDTAdManger();
    }
}
