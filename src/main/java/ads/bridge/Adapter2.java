package ads.bridge;

public abstract class Adapter2 extends AdNetworkInfo {
}
