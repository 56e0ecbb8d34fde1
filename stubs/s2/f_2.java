// Stand-in for Flutter's BinaryMessenger.TaskQueue.
package s2;

public final class f_2 {
}
