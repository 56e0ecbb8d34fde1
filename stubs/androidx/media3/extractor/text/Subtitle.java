// Stand-in for media3's Subtitle.
package androidx.media3.extractor.text;

import java.util.List;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<?> getCues(long timeUs);
}
