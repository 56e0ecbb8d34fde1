package proxy;

import ads.core.AdSession;

/** A program's proxy hook: its session holds the program (first) and the resolved item names (second). */
public final class ProxyConfig {
    public final AdSession session;
    public boolean activityHandled;
    public Object listener;

    public ProxyConfig(AdSession session) {
        this.session = session;
    }
}
