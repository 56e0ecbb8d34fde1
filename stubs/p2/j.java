// Stand-in for media3's CueEncoder: writes the duration and the cues into an Android Parcel.
package p2;

import android.os.Parcel;

import java.util.List;

public final class j {
    private j() {
    }

    public static byte[] g(long durationUs, List<?> cues) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(durationUs);
            parcel.writeList(cues);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
