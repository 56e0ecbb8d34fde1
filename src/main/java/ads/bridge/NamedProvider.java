package ads.bridge;

public interface NamedProvider {
    String getName();

    ConfigSnapshot provide();
}
