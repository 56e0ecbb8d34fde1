// Stand-in for Ogury Presage's PresageOptinVideoCallback listener interface.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
