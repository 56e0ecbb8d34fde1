/*
 * Adapts a ScriptExecutor to JsonTransformer: each transform call resolves the stored engine
 * against the captured scope and ActionInput, passing the name and JSON as a two-element argument
 * list, and casts the resolved value back to JSONObject.
 */
package ads.bridge;

import java.util.Arrays;

import org.json.JSONObject;

public final class EngineCallback implements JsonTransformer {
    public final ScriptExecutor engine;
    public final VariableScope context;
    public final ActionInput session;

    public EngineCallback(ScriptExecutor adUrlTemplate, VariableScope variableScope, ActionInput actionInput) {
        this.engine = adUrlTemplate;
        this.context = variableScope;
        this.session = actionInput;
    }

    @Override // ads.bridge.JsonTransformer
    public final JSONObject transform(String name, JSONObject data) {
        return (JSONObject) this.engine.resolve(this.context, this.session, Arrays.asList(new Object[]{name, data})).value;
    }
}
