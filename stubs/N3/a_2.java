// Stand-in for Flutter's ProcessText plugin: the text actions it holds and the last action request.
package N3;

import java.util.Map;

public final class a_2 {
    private final Map<String, String> actions;
    public Object[] lastRequest;

    public a_2(Map<String, String> actions) {
        this.actions = actions;
    }

    public Object h() {
        return actions;
    }

    public void e(String id, String text, boolean readOnly, J3.k_2 result) {
        lastRequest = new Object[]{id, text, readOnly, result};
    }
}
