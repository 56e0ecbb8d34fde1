// Stand-in for the pigeon_newInstance continuation (the callback that receives the success or the error).
package L4;

import java.util.function.Consumer;

public final class Q_2 {
    public final Consumer<Object> k;

    public Q_2(Consumer<Object> callback) {
        this.k = callback;
    }
}
