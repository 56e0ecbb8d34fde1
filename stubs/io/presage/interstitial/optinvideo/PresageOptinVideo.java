// Stand-in for Ogury Presage's PresageOptinVideo class.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;
    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) { this.optinVideoCallback = optinVideoCallback; }
}
