// Stand-in for Flutter's method codec of the keyboard channel.
package K3;

public final class v_2 {
    public static final v_2 b = new v_2();
}
