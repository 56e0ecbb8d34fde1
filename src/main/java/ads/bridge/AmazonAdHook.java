/*
 * Empty marker class; AmazonBridge.findClassByName returns its class literal for
 * AMAZON_AD_HOOK_NAME.
 */
package ads.bridge;

public final class AmazonAdHook {
}
