// Stand-in for media3's SubtitleExtractor: the cue entries it holds, the seek start time, and its sample output.
package e1;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final List<Object> c = new ArrayList<>();
    public long j;
    public final List<h_2> output = new ArrayList<>();

    public i_2(long startTimeUs) {
        this.j = startTimeUs;
    }

    public void f(h_2 entry) {
        output.add(entry);
    }
}
