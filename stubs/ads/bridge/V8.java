// Stand-in for androidx.core's InputContentInfoCompat base implementation (content URI, description, link URI).
package ads.bridge;

import android.content.ClipDescription;
import android.net.Uri;

public final class V8 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public V8(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
