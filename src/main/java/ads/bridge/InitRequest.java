/*
 * Immutable holder bundling the core instance, an Android context, one string and three flags, so
 * they can be handed to a task as a single object. Every field is final and set only in the
 * constructor.
 */
package ads.bridge;

import android.content.Context;

/** One start of a session: what AdQualityCore.startSession hands to the init task (AdQualityTask 20). */
public final class InitRequest {
    public final AdQualityCore core;
    public final Context context;
    public final String value;
    public final boolean ready;
    public final boolean valueSet;
    public final boolean flushRequired;

    public InitRequest(AdQualityCore core, Context context, String value, boolean ready, boolean valueSet, boolean flushRequired) {
        this.core = core;
        this.context = context;
        this.value = value;
        this.ready = ready;
        this.valueSet = valueSet;
        this.flushRequired = flushRequired;
    }
}
