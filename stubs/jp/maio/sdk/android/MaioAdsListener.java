// Stand-in for maio's MaioAdsListener listener interface.
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
