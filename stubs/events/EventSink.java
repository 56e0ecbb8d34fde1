// Stand-in for an app library's event sink (forwards named events to the sink it holds).
package events;

public abstract class EventSink {
    public Object listener;

    public abstract void onEvent(String name, String value, Object context);
}
