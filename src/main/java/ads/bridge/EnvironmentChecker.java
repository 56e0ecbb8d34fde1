package ads.bridge;

/** The environment checker a ServiceHub holds; ServiceHub only creates it. */
public final class EnvironmentChecker {
}
