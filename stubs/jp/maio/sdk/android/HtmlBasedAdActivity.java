// Stand-in for maio's HtmlBasedAdActivity activity.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
