package ads.bridge;

/**
 * Callback with a single method that receives one string value.
 */
public interface StringListener {
    void onString(String str);
}
