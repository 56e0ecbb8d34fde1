// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation (over the platform InputContentInfo).
package J;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class h_2 {
    public final InputContentInfo info;

    public h_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
