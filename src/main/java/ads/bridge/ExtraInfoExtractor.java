/*
 * Casts the first call argument to LiteAbstractAD and returns its extra info to the caller.
 */
package ads.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        return ad.getExtraInfo();
    }
}
