package ads.bridge;

/**
 * The callback of a search that keeps every node it is offered (TextFunctions.queryItems).
 */
public final class ResultCollector implements EventCallback {
    @Override
    public final boolean handleEvent(Node node) {
        return true;
    }
}
