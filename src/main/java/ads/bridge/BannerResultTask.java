/*
 * Delivers an HTTP result to a ResultCallback: mode 0 reports failure with a message ending in the
 * status code, and any other mode reports a load.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BannerResultTask extends AsyncTask {
    public final int mode;
    public final HttpResult result;
    public final ResultCallback reporter;

    public BannerResultTask(HttpResult result, ResultCallback reporter, int mode) {
        this.mode = mode;
        this.result = result;
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        switch(this.mode) {
        case 0: {
            HttpResult result = this.result;
            // A null result gives code -1, so the message still ends in a number.
            int code = result != null ? result.payload.statusCode : -1;
            String str = StringFog.decrypt("", "") + code;
            this.reporter.onFailed(result, str);
            return;
        }
        default:
            this.reporter.onLoaded(this.result);
            return;
        }
    }
}
