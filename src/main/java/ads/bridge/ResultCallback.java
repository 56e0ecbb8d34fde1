/*
 * Callback pair reporting an HttpResult either as loaded or as failed with a reason.
 */
package ads.bridge;

public interface ResultCallback {
    void onFailed(HttpResult config, String reason);

    void onLoaded(HttpResult config);
}
