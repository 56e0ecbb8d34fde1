// Stand-in for Flutter's BasicMessageChannel: its messenger, name, codec and task queue.
package J3;

public final class o_2 {
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;

    public o_2(io.flutter.plugin.common.BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }
}
