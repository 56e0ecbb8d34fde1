// Stand-in for Flutter's ViewUtils.ViewVisitor.
package X3;

import android.view.View;

public interface c_2 {
    boolean a(View view);
}
