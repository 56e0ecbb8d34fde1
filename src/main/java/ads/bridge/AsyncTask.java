package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The SDK's own task base: a Runnable whose body may throw; a failure goes to onFailure. */
public abstract class AsyncTask implements Runnable {

    public AsyncTask() {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            onFailure(throwable);
        }
    }

    public abstract void execute() throws Exception;

    public void onFailure(Throwable throwable) {
        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable);
    }
}
