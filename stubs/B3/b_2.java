// Stand-in for Flutter's DartExecutor: a BinaryMessenger that hands on to its DartMessenger.
package B3;

import java.nio.ByteBuffer;

public final class b_2 implements K3.f_2 {
    public final j messenger;

    public b_2(j messenger) {
        this.messenger = messenger;
    }

    @Override
    public void sendBuffer(String channel, ByteBuffer message, K3.e_2 callback) {
        messenger.j(channel, message, callback);
    }

    @Override
    public void postBuffer(String channel, ByteBuffer message) {
        messenger.j(channel, message, null);
    }

    @Override
    public s2.f_2 openChannel(K3.l_2 options) {
        return messenger.i(options);
    }

    @Override
    public void sendWithReply(String channel, K3.d_2 handler, s2.f_2 taskQueue) {
        messenger.n(channel, handler, taskQueue);
    }

    @Override
    public void postMessage(String channel, K3.d_2 handler) {
        messenger.n(channel, handler, null);
    }
}
