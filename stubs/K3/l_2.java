// Stand-in for Flutter's codec / task-queue options object.
package K3;

public final class l_2 {
    public static final l_2 a = new l_2();
}
