// Stand-in for Flutter's MethodChannel.Result.
package J3;

public interface k_2 {
    void a();

    void b(String errorCode, String errorMessage, Object errorDetails);

    void c(Object result);
}
