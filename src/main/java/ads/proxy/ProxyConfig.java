package ads.proxy;

import ads.bridge.ActionInput;
import ads.bridge.WebViewBridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/** A script's proxy of an interface: each call on the proxy is sent to the script as the event {@code name + method}. */
public final class ProxyConfig {
    public final WebViewBridge bridge;
    public final String name;
    public final boolean immediate;
    public final ActionInput input;

    public ProxyConfig(WebViewBridge bridge, String name, boolean immediate, ActionInput input) {
        this.bridge = bridge;
        this.name = name;
        this.immediate = immediate;
        this.input = input;
    }

    public void intercept(Object proxy, Method method, Object[] args) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(proxy);
        if (args != null) {
            list.addAll(Arrays.asList(args));
        }
        ActionInput.dispatch(input, name + StringFog.decrypt("", "") + method.getName(), immediate, false, list);
    }
}
