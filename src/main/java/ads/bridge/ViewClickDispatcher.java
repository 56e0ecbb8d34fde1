package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * 包装 OnClickListener，先将点击交给 {@link #handler} 处理，再转发给原监听器。<br>
 * Wraps an OnClickListener: the click is first passed to {@link #handler}, then forwarded to the wrapped listener.
 */
public final class ViewClickDispatcher extends ValueHolder implements View.OnClickListener {

    public static final String TAG = StringFog.decrypt("", "");

    public final ClickCallback handler;

    public ViewClickDispatcher(View.OnClickListener delegate, ClickCallback handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        try {
            handler.onClick(this, v);
        } catch (Throwable tr) {
            AdUtils.logError(TAG, StringFog.decrypt("", ""), tr, false);
        }
        Object value = this.value;
        if (value != null) {
            ((View.OnClickListener) value).onClick(v);
        }
    }
}
