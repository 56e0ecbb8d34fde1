// Stand-in for Flutter's SensitiveContentChannel (its plugin handler).
package ads.bridge;

public final class n_2 {
    public H2.m_2 k;

    public n_2(H2.m_2 handler) {
        this.k = handler;
    }
}
