package ads.bridge;

/**
 * A place in an object graph (a field of an object, an item of a collection, a value of a map) that the
 * object-graph search hands to its callbacks.
 */
public interface Node {
}
