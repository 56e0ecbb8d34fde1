// Stand-in for Flutter's DartExecutor: a BinaryMessenger that hands on to its DartMessenger.
package B3;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

/**
 * Each call goes straight to the j messenger, which only stores messages, so nothing reaches Dart
 * here.
 */
public final class b_2 implements BinaryMessenger {
    public final j messenger;

    public b_2(j messenger) {
        this.messenger = messenger;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryMessenger.BinaryReply callback) {
        messenger.j(channel, message, callback);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        messenger.j(channel, message, null);
    }

    @Override
    public s2.f_2 makeBackgroundTaskQueue(K3.l_2 options) {
        return messenger.i(options);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler, s2.f_2 taskQueue) {
        messenger.n(channel, handler, taskQueue);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler) {
        messenger.n(channel, handler, null);
    }
}
