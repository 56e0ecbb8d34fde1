// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package H;

import android.view.View;

public interface t_2 {
    q0_2 c(View view, q0_2 insets);
}
