// Stand-in for the media library's RTSP charset constant (RTSP messages are UTF-8, RFC 2326).
package protocol;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
