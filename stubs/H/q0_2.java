// Stand-in for androidx.core's WindowInsetsCompat (wraps the platform WindowInsets).
package H;

import android.view.WindowInsets;

public final class q0_2 {
    public final WindowInsets insets;

    public q0_2(WindowInsets insets) {
        this.insets = insets;
    }
}
