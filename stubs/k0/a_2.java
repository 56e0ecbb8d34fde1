// Stand-in for media3's AnalyticsListener.EventTime.
package k0;

public final class a_2 {
}
