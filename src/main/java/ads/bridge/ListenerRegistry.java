/*
 * Every field read goes through readField, which looks up a field by name on a class and then its
 * superclasses. A view listener takes two reads: first the view's listener-info object, then a
 * field on that object. Each MediaPlayer setter reads the current listener. It installs a wrapper
 * holding that listener and the callback only when the current one is not already such a wrapper,
 * so repeated calls never stack wrappers.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/**
 * Reads the listeners the app has set on its views and media players (by reflection) and wraps the players' ones.
 * Also caches the framework's window-root list that ViewListCollector reads.
 */
public final class ListenerRegistry {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String instanceMethodName = StringFog.decrypt("", "");
    public static final String viewsFieldName = StringFog.decrypt("", "");
    public static final String listenerInfoFieldName = StringFog.decrypt("", "");
    public static final String clickFieldName = StringFog.decrypt("", "");
    public static final String touchFieldName = StringFog.decrypt("", "");
    public static final String preparedFieldName = StringFog.decrypt("", "");
    public static final String completionFieldName = StringFog.decrypt("", "");
    public static final String seekFieldName = StringFog.decrypt("", "");
    public static final String infoFieldName = StringFog.decrypt("", "");
    public static Class globalClass;
    public static Object globalInstance;
    public static Field viewsField;

    private ListenerRegistry() {
    }

    /** The value of the named field declared by the object's class or one of its superclasses; null if none. */
    public static Object readField(Object target, Class type, String name) {
        // A null target returns null at once, without the debug log.
        if (target == null) {
            return null;
        }
        // The walk starts at type rather than target.getClass(), so fields declared only in
        // subclasses below type are never found; it stops after Object.
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // setAccessible lets non-public fields be read; the first class that declares the
                // name ends the walk with its value.
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Throwable th) {
                // Any other Throwable, such as a denied access, stops the walk and falls through
                // to the debug log and a null result.
                break;
            }
        }
        Logger.debug(logTag, StringFog.decrypt("", "") + name);
        return null;
    }

    private static Object readViewListener(View view, String name) {
        Object info = readField(view, View.class, listenerInfoFieldName);
        // The listener-info object's own runtime class is the start of the second lookup.
        return info != null ? readField(info, info.getClass(), name) : null;
    }

    public static View.OnClickListener getClickListener(View view) {
        // The cast throws ClassCastException if the field holds an object of another type.
        return (View.OnClickListener) readViewListener(view, clickFieldName);
    }

    public static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readViewListener(view, touchFieldName);
    }

    public static void setSeekCompleteListener(MediaPlayer player, SeekCompleteCallback callback) {
        Object current = readField(player, MediaPlayer.class, seekFieldName);
        // The instanceof guard makes repeated calls do nothing: the first wrapper and its callback
        // stay in place, and a later callback is ignored.
        if (!(current instanceof SeekCompleteListenerWrapper)) {
            // current may be null when no listener was set; it is passed to the wrapper as it is.
            player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper((MediaPlayer.OnSeekCompleteListener) current, callback));
        }
    }

    public static void setPreparedListener(MediaPlayer player, PreparedCallback callback) {
        Object current = readField(player, MediaPlayer.class, preparedFieldName);
        if (!(current instanceof PreparedListenerWrapper)) {
            player.setOnPreparedListener(new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) current, callback));
        }
    }

    public static void setInfoListener(MediaPlayer player, InfoCallback callback) {
        Object current = readField(player, MediaPlayer.class, infoFieldName);
        // Same guard for info listeners: an existing MediaInfoListener is left in place.
        if (!(current instanceof MediaInfoListener)) {
            player.setOnInfoListener(new MediaInfoListener((MediaPlayer.OnInfoListener) current, callback));
        }
    }

    public static void setCompletionListener(MediaPlayer player, CompletionCallback callback) {
        Object current = readField(player, MediaPlayer.class, completionFieldName);
        // Same guard for completion listeners: an existing CompletionListenerWrapper is left in
        // place.
        if (!(current instanceof CompletionListenerWrapper)) {
            player.setOnCompletionListener(new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) current, callback));
        }
    }
}
