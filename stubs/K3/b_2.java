// Stand-in for Flutter's BasicMessageChannel.MessageHandler.
package K3;

public interface b_2 {
    void e(Object message, X2.o1_2 reply);
}
