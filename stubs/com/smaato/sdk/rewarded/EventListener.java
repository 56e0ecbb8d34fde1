// Stand-in for Smaato's EventListener listener interface.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
