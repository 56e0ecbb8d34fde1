package ads.bridge;

/** Marks the WebView client installed by the SDK, passed along with click and page-load events. */
public interface ClickContext {
}
