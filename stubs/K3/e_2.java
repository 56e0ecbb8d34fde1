// Stand-in for Flutter's BinaryMessenger.BinaryReply.
package K3;

public interface e_2 {
}
