// Stand-in for maio's AdFullscreenActivity activity.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
