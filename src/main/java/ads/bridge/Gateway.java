package ads.bridge;

/** The controller's lock object, shared by the connectors it loads. */
public final class Gateway {
}
