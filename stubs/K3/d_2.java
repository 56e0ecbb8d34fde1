// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler.
package K3;

public interface d_2 {
}
