package ads.bridge;

public enum AdSourceConfig {
    IDENTIFIER,
    KEYWORD,
    BOOLEAN,
    INTEGER,
    DECIMAL,
    STRING,
    CLASS_LITERAL,
    SYMBOL
}
