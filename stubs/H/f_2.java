// Stand-in for androidx.core's ContentInfoCompat.Compat.
package H;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData getClip2();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
