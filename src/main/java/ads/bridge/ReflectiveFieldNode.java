/*
 * Answers string-named requests about one of three sources tied to a target object: a reflected
 * Field, a Collection or a Map, each set by its own constructor while the other two stay null.
 * invoke2 compares the request name with the constants and returns the matching source, parent or
 * target, reads a value through getValue, or writes the field. An unknown name is logged as an
 * error, and any exception during a request is reported through ErrorReporting; both cases answer
 * null instead of throwing to the caller.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Wraps a reflected field, a collection or a map of a target object and answers named queries about it.
 */
public final class ReflectiveFieldNode extends AdUtils implements Node, TaskInvoker {

    /**
     * Request names that invoke2 compares against; DEFAULT_NAME labels the error logged for an
     * unknown request.
     */
    public static final String DEFAULT_NAME = StringFog.decrypt("", "");
    public static final String GET_VALUE = StringFog.decrypt("", "");
    public static final String SET_FIELD = StringFog.decrypt("", "");
    public static final String HAS_FIELD = StringFog.decrypt("", "");
    public static final String FIELD = StringFog.decrypt("", "");
    public static final String HAS_ITEMS = StringFog.decrypt("", "");
    public static final String ITEMS = StringFog.decrypt("", "");
    public static final String HAS_ENTRIES = StringFog.decrypt("", "");
    public static final String ENTRIES = StringFog.decrypt("", "");
    public static final String PARENT = StringFog.decrypt("", "");
    public static final String TARGET = StringFog.decrypt("", "");

    /**
     * Object the field is read from and written to; for collection and map nodes it is also what
     * getValue returns.
     */
    public final Object target;
    /**
     * Enclosing node, handed back unchanged by the PARENT request.
     */
    public final Node parent;
    public Field field;
    public Collection items;
    public Map entries;

    public ReflectiveFieldNode(Field field, Object target, ReflectiveFieldNode parent) {
        super(9);
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveFieldNode(Collection items, Object target, ReflectiveFieldNode parent) {
        super(9);
        this.items = items;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveFieldNode(Map entries, Object target, ReflectiveFieldNode parent) {
        super(9);
        this.entries = entries;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public Object invoke2(ActionInput input, String name, ArrayList args, CallContext callContext, VariableScope scope) {
        try {
            if (name.equals(GET_VALUE)) {
                return getValue();

            } else if (name.equals(SET_FIELD)) {
                // The argument is fetched as Object, so any type reaches Field.set; a failed set
                // is swallowed and the request still answers null.
                Object value = getArg(args, 0, Object.class);
                Field field = this.field;
                // Collection and map nodes have no field, so a SET_FIELD request does nothing for
                // them.
                if (field != null) {
                    try {
                        field.set(target, value);
                    } catch (Exception ignored) {
                    }
                }
                return null;

            } else if (name.equals(HAS_FIELD)) {
                return field != null;

            } else if (name.equals(FIELD)) {
                return field;

            } else if (name.equals(HAS_ITEMS)) {
                return items != null;

            } else if (name.equals(ITEMS)) {
                return items;

            } else if (name.equals(HAS_ENTRIES)) {
                return entries != null;

            } else if (name.equals(ENTRIES)) {
                return entries;

            } else if (name.equals(PARENT)) {
                return parent;

            } else if (name.equals(TARGET)) {
                return target;

            } else {
                // Any other name is logged against the input's name and answered with null.
                new AdQualityException(input, scope, DEFAULT_NAME, name).logError(input.getName());
                return null;
            }

        } catch (Exception e) {
            // Exceptions from any branch, such as from getArg, are reported with the request name
            // built into the message.
            String source = input.getName();
            StringBuilder builder = new StringBuilder();
            appendMessage("", "", builder, name);
            ErrorReporting.reportDetailed(source, finishMessage("", "", builder), e, null);
            return null;
        }
    }

    /**
     * Gives the field's current value on target for a field node, target itself for a collection
     * or map node, and null otherwise.
     */
    public Object getValue() {
        Field field = this.field;

        if (field != null) {
            try {
                // If reading fails, for example an instance field with a null target, the
                // exception is dropped and null is returned.
                return field.get(target);
            } catch (Exception ignored) {
            }
        }
        else if (items != null || entries != null) {
            return target;
        }

        return null;
    }
}
