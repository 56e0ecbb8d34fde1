// Stand-in for Flutter's BinaryMessenger.
package K3;

import java.nio.ByteBuffer;

public interface f_2 {
    void sendBuffer(String channel, ByteBuffer message, e_2 callback);

    void postBuffer(String channel, ByteBuffer message);

    s2.f_2 openChannel(l_2 options);

    void sendWithReply(String channel, d_2 handler, s2.f_2 taskQueue);

    void postMessage(String channel, d_2 handler);
}
