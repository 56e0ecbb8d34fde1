// Stand-in for Flutter's sensitive-content plugin: hands on to the platform View's content sensitivity.
package H2;

import android.view.View;

public final class m_2 {
    private final View view;

    public m_2(View view) {
        this.view = view;
    }

    public int d() {
        return view.getContentSensitivity();
    }

    public void o(int sensitivity) {
        view.setContentSensitivity(sensitivity);
    }
}
