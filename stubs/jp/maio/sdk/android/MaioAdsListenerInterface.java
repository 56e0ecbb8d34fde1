// Stand-in for maio's MaioAdsListenerInterface listener interface.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
