package ads.bridge;

import org.json.JSONObject;

/** Adds the controller's connector statuses to every error report the EventReporter sends. */
public final class ConfigJsonProvider implements JsonTransformer {
    public final AdQualityController controller;

    public ConfigJsonProvider(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public JSONObject transform(String key, JSONObject data) {
        return controller.getStatusJson();
    }
}
