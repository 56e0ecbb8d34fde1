// Stand-in for media3's CuesWithTiming.
package e1;

import java.util.List;

public final class b_2 {
    public final List<?> a;
    public final long b;
    public final long c;
    public final long d;

    public b_2(List<?> cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
        // Always summed here, whereas media3 gives TIME_UNSET if either input is unset.
        this.d = startTimeUs + durationUs;
    }
}
