// Stand-in for maio's MaioAdsInstance class.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
