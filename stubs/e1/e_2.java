// Stand-in for media3's Subtitle.
package e1;

import java.util.List;

public interface e_2 {
    int checkOffset(long timeUs);

    int getVersion();

    long getTimestamp(int index);

    List<?> getEntries(long timeUs);
}
