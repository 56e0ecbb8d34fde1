/*
 * Serializes the SAAd in the first argument slot with writeToJson and returns that result as it
 * is.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SAAdJsonWriter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        SAAd ad = (SAAd) arrayList.get(0);
        return ad.writeToJson();
    }
}
