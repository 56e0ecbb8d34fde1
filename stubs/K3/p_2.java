// Stand-in for Flutter's MethodChannel: its messenger, name, codec and the handler set on it.
package K3;

public final class p_2 {
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public Object handler;

    public p_2(io.flutter.plugin.common.BinaryMessenger messenger, String name, Object codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void b(Object handler) {
        this.handler = handler;
    }
}
