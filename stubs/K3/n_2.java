// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package K3;

public interface n_2 {
    void onMethodCall(ads.bridge.o1_2 call, J3.k_2 result);
}
