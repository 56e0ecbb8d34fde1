// Stand-in for Flutter's BasicMessageChannel.Reply.
package X2;

public interface o1_2 {
    void g(Object reply);
}
