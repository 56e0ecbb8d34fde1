// Stand-in for Flutter's BasicMessageChannel.Reply (the reply to a sent message).
package K3;

public interface c_2 {
    void g(Object reply);
}
