/*
 * Receives a view click along with the ViewClickDispatcher that reported it.
 */
package ads.bridge;

import android.view.View;

public interface ClickCallback {

    void onClick(ViewClickDispatcher dispatcher, View view);
}
