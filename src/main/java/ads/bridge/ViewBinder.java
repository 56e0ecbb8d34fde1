package ads.bridge;

import android.view.View;

public interface ViewBinder {

    void bind(ViewClickDispatcher dispatcher, View view);
}
