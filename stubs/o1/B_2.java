// Stand-in for media3's SeiReader (its track output, here the list of written samples).
package o1;

import java.util.List;

public final class B_2 {
    public final List<Object[]> c;

    public B_2(List<Object[]> outputs) {
        this.c = outputs;
    }
}
