/*
 * Returns the raw data string of the Yandex ImpressionData passed as the first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawDataGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((ImpressionData) arguments.get(0)).getRawData();
    }
}
