// Stand-in for Flutter's BinaryMessenger (with its BinaryReply and BinaryMessageHandler).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void send(String channel, ByteBuffer message);

    /**
     * Abstract here, whereas Flutter's version supplies a default.
     */
    s2.f_2 makeBackgroundTaskQueue(K3.l_2 options);

    void setMessageHandler(String channel, BinaryMessageHandler handler, s2.f_2 taskQueue);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
    }

    interface BinaryMessageHandler {
    }
}
