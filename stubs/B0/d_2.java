// Stand-in for androidx.webkit's WebMessagePortImpl (its boundary port).
package B0;

public final class d_2 {
    public Object j;
}
