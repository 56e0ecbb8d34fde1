// Stand-in for kotlinx-coroutines-android's HandlerContext (its Handler).
package y4;

import android.os.Handler;

public final class d_2 {
    public final Handler k;

    public d_2(Handler handler) {
        this.k = handler;
    }
}
