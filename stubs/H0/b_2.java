// Stand-in for media3's CeaUtil: hands the unread bytes of the buffer, with their time, to each track output.
package H0;

import java.util.Arrays;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** SEI messages. */
    public static void f(long timeUs, f0.q buffer, List<Object[]> outputs) {
        write(timeUs, buffer, outputs);
    }

    /** CC data. */
    public static void g(long timeUs, f0.q buffer, List<Object[]> outputs) {
        write(timeUs, buffer, outputs);
    }

    private static void write(long timeUs, f0.q buffer, List<Object[]> outputs) {
        byte[] sample = Arrays.copyOfRange(buffer.data, buffer.position, buffer.data.length);
        buffer.position = buffer.data.length;
        outputs.add(new Object[]{timeUs, sample});
    }
}
