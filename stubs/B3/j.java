// Stand-in for Flutter's DartMessenger: the handlers set per channel and the messages sent.
package B3;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Messages are only stored, last one per channel, never sent to Dart as in Flutter, and replies
 * never run.
 */
public final class j {
    public final Map<String, BinaryMessenger.BinaryMessageHandler> handlers = new HashMap<>();
    public final Map<String, ByteBuffer> sent = new LinkedHashMap<>();
    public final Map<String, BinaryMessenger.BinaryReply> replies = new HashMap<>();

    public void j(String channel, ByteBuffer message, BinaryMessenger.BinaryReply callback) {
        sent.put(channel, message);
        if (callback != null) {
            replies.put(channel, callback);
        }
    }

    public s2.f_2 i(K3.l_2 options) {
        return new s2.f_2();
    }

    public void n(String channel, BinaryMessenger.BinaryMessageHandler handler, s2.f_2 taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
