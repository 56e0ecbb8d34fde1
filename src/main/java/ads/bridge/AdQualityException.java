/*
 * Exception that passes an action input and variable scope up to BridgeException in one of two
 * forms: one wraps a cause (mode 1), the other builds its message from two strings and has no
 * cause (mode 0). getMessagePrefix picks its prefix by that mode.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdQualityException extends BridgeException {
    public final int mode;

    public AdQualityException(ActionInput actionInput, VariableScope variableScope, String str, Throwable th) {
        super(actionInput, variableScope, str, th);
        this.mode = 1;
    }

    @Override
    public final String getMessagePrefix() {
        switch (this.mode) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public AdQualityException(ActionInput actionInput, VariableScope variableScope, String str, String str2) {
        super(actionInput, variableScope, buildMessage(str, str2), null);
        this.mode = 0;
    }

    /**
     * Joins the two parts into one message through AdUtils; it must stay static because it runs
     * inside the super() call.
     */
    private static String buildMessage(String str, String str2) {
        StringBuilder stringBuilder = new StringBuilder();
        AdUtils.append("", "", stringBuilder, str);
        return AdUtils.appendAndBuild("", "", stringBuilder, str2);
    }
}
