// Stand-in for androidx.fragment's Fragment (keeps the activity result it receives).
package X;

import android.content.Intent;

public class u_2 {
    public Object[] lastResult;

    public void K(int requestCode, int resultCode, Intent data) {
        lastResult = new Object[]{requestCode, resultCode, data};
    }
}
