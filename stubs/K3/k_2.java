// Stand-in for Flutter's message codec of the system channel.
package K3;

public final class k_2 {
    public static final k_2 a = new k_2();
}
