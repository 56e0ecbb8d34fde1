/*
 * Returns the resource id R.id.tt_insert_ad_img from the openadsdk R class and ignores its
 * arguments and context.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class AdImageViewIdProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return R.id.tt_insert_ad_img;
    }
}
