// Stand-in for androidx.core's ContentInfoCompat (its Compat interface).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    public interface Compat {
        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();

        int getSource();
    }
}
