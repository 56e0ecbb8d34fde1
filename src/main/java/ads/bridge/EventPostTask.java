package ads.bridge;

/** Writes one value into an SDK store, on the store's thread. */
public final class EventPostTask implements Runnable {
    public final EventQueue queue;
    public final String key;
    public final String value;
    public final int kind;

    public EventPostTask(EventQueue queue, String key, String value, int kind) {
        this.queue = queue;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.put(key, value);
    }
}
