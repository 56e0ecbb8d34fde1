package ads.bridge;

/** How a targeting rule matches a version: every one, from a version on, below a version, or the listed ones. */
public enum RuleType {
    ALL, AT_LEAST, BELOW, LISTED
}
