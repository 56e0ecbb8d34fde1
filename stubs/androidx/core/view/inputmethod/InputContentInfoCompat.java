// Stand-in for androidx.core's InputContentInfoCompat: its base implementation (content URI, description, link URI) and its API 25 implementation (over the platform InputContentInfo).
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Cannot be constructed, unlike androidx's class, whose public constructor takes the content URI,
 * description and link URI.
 */
public final class InputContentInfoCompat {
    private InputContentInfoCompat() {
    }

    public static final class InputContentInfoCompatBaseImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }

    public static final class InputContentInfoCompatApi25Impl {
        public final InputContentInfo info;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }
}
