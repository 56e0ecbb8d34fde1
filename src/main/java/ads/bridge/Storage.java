package ads.bridge;

/** The storage helper a ServiceHub holds; ServiceHub only creates it. */
public final class Storage {
}
