// Stand-in for media3's ListenerSet.Event.
package f0;

public interface j {
    void invoke(Object listener);
}
