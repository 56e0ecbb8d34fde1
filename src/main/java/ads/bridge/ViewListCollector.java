/*
 * A frame job that reads a list of views by reflection from a global object. The class, its
 * instance and the views field are cached in static ListenerRegistry fields after the first
 * success. Each run copies the views and posts them to Dispatcher as task 24.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListCollector implements FrameJob {

    public final EventRegistry registry;

    public ViewListCollector(EventRegistry registry) {
        this.registry = registry;
    }

    @Override // ads.bridge.FrameJob
    public final void execute() {
        ArrayList arrayList;
        try {
            // The class and its instance are resolved only when either cache is empty; the
            // instance comes from a no-argument static method.
            if (ListenerRegistry.globalClass == null || ListenerRegistry.globalInstance == null) {
                Class<?> cls = Class.forName(StringFog.decrypt("", ""));
                ListenerRegistry.globalClass = cls;
                ListenerRegistry.globalInstance = cls.getMethod(ListenerRegistry.instanceMethodName, new Class[0]).invoke(null, new Object[0]);
            }
            Class cls2 = ListenerRegistry.globalClass;
            Object obj = ListenerRegistry.globalInstance;
            if (ListenerRegistry.viewsField == null) {
                // The field is cached and made accessible once, so later runs skip the lookup.
                Field declaredField = cls2.getDeclaredField(ListenerRegistry.viewsFieldName);
                ListenerRegistry.viewsField = declaredField;
                declaredField.setAccessible(true);
            }
            Object obj2 = ListenerRegistry.viewsField.get(obj);
            // Only a List or a View array is accepted, and each is copied so later changes to the
            // source do not reach the posted list; any other value gives an empty list.
            if (obj2 instanceof List) {
                arrayList = new ArrayList((List) obj2);
            } else if (obj2 instanceof View[]) {
                arrayList = new ArrayList(Arrays.asList((View[]) obj2));
            } else {
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            // Any failure, such as a missing class or field, is logged at debug level and turns
            // into an empty list.
            AdLog.debug(ListenerRegistry.logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            arrayList = new ArrayList();
        }
        // The result is posted on both the success and failure paths, so the receiver always gets
        // a list.
        Dispatcher.post(new PostedTask(24, this, arrayList));
    }
}
