/*
 * Script-callable toolkit for reading values out of live objects by reflection and by graph
 * traversal, chosen by the kind given to the constructor. Kinds 0 and 1 read fields matched by a
 * HandlerState spec through the tracker in AdManagerHolder. Kind 2 resolves string paths through
 * AdSession.resolveValue. Kinds 3 and 4, and any kind other than 0 to 6, search an object graph
 * with a tracker that a PendingRequest builds around a ListenerFilter. Kinds 5 and 6 wrap
 * ListFormatter and CommandDispatcher. Argument shapes are told apart by list size and by whether
 * items are Class or HandlerState.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

import format.ListFormatter;
import ads.core.AdSession;
import ads.scan.Traversal;

public final class ReflectionBridge extends AdUtils implements Invoker {
   static {
      // The decoded results are discarded; the calls only run at class load.
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   // Reads every field matched by the spec, either from a target object or statically from a class.
   public static ArrayList getFieldValues(ArrayList list) {
      int size = list.size();
      int i = 0;
      Class type = null;
      Object holder = null;
      HandlerState spec;
      Object target;
      // Only sizes 2 and 3 are decoded; any other size leaves type, target and spec null, and they
      // reach collectMatching that way.
      if (size != 2) {
         if (size != 3) {
            spec = null;
            target = null;
         } else {
            // With three items, (Class, spec, x) reads statics with a null target and ignores x.
            // (Class, object, spec) reads the object's fields as matched on the given class, and
            // (object, spec, x) uses the object's runtime class.
            if (list.get(0) instanceof Class) {
               type = (Class) AdUtils.getArg(list, 0, Class.class);
               if (list.get(1) instanceof HandlerState) {
                  spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
               } else {
                  holder = AdUtils.getArg(list, 1, Object.class);
                  spec = (HandlerState) AdUtils.getArgument(list, 2, HandlerState.class);
               }
            } else {
               holder = AdUtils.getArg(list, 0, Object.class);
               type = holder.getClass();
               spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
            }
            target = holder;
            // From here on, holder only names the class in the error message.
            holder = type;
         }
      } else {
         if (list.get(0) instanceof Class) {
            type = (Class) AdUtils.getArg(list, 0, Class.class);
            holder = type;
            target = null;
         } else {
            target = AdUtils.getArg(list, 0, Object.class);
            // A null object leaves type null.
            if (target != null) {
               type = target.getClass();
               holder = type;
            }
         }
         spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
      }
      AdSession session = (AdSession) AdManagerHolder.getInstance().session;
      ArrayList results = new ArrayList<>();
      try {
         TrackerHost tracker = (TrackerHost) AdManagerHolder.getInstance().tracker;
         ArrayList fields = new ArrayList<>();
         // Fields are read in the order the tracker adds them; a null target means a static read.
         tracker.collectMatching(type, spec, fields);
         int fieldCount = fields.size();
         while (i < fieldCount) {
            Object field = fields.get(i);
            i++;
            results.add(((Field) field).get(target));
         }
         return results;
      } catch (Throwable e) {
         AdLog.error((String) session.first,
               StringFog.decrypt("", "") + spec.type
               + StringFog.decrypt("", "") + holder
               + StringFog.decrypt("", ""));
         return results;
      }
   }

   // Reads a single field; with four arguments the last one is returned when no field matches.
   public static Object getFieldValue(ArrayList list) {
      int size = list.size();
      Object fallback;
      Class type;
      Object target;
      HandlerState spec;
      // Accepted shapes are (Class or object, spec), (object, spec, fallback), (Class, spec,
      // fallback) for statics, (Class, object, spec) with no fallback, and (Class, object, spec,
      // fallback); other sizes leave everything null.
      if (size != 2) {
         if (size != 3) {
            if (size != 4) {
               fallback = null;
               type = null;
               target = null;
               spec = null;
            } else {
               type = (Class) AdUtils.getArg(list, 0, Class.class);
               target = AdUtils.getArg(list, 1, Object.class);
               spec = (HandlerState) AdUtils.getArgument(list, 2, HandlerState.class);
               fallback = AdUtils.getArg(list, 3, Object.class);
            }
         } else if (!(list.get(0) instanceof Class)) {
            target = AdUtils.getArg(list, 0, Object.class);
            type = target.getClass();
            spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
            fallback = AdUtils.getArg(list, 2, Object.class);
         } else {
            type = (Class) AdUtils.getArg(list, 0, Class.class);
            if (list.get(1) instanceof HandlerState) {
               spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
               fallback = AdUtils.getArg(list, 2, Object.class);
               target = null;
            } else {
               target = AdUtils.getArg(list, 1, Object.class);
               spec = (HandlerState) AdUtils.getArgument(list, 2, HandlerState.class);
               fallback = null;
            }
         }
      } else {
         if (list.get(0) instanceof Class) {
            type = (Class) AdUtils.getArg(list, 0, Class.class);
            target = null;
         } else {
            target = AdUtils.getArg(list, 0, Object.class);
            if (target != null) {
               type = target.getClass();
            } else {
               type = null;
            }
         }
         spec = (HandlerState) AdUtils.getArgument(list, 1, HandlerState.class);
         fallback = null;
      }
      AdSession session = (AdSession) AdManagerHolder.getInstance().session;
      try {
         Field field = ((TrackerHost) AdManagerHolder.getInstance().tracker).findFieldMatching(type, spec);
         // A missing field yields the fallback, but a failed read goes to the catch, which returns
         // null instead of the fallback.
         return field != null ? field.get(target) : fallback;
      } catch (Throwable e) {
         AdLog.error((String) session.first,
               StringFog.decrypt("", "") + spec.type
               + StringFog.decrypt("", "") + type
               + StringFog.decrypt("", ""));
         return null;
      }
   }

   // Returns the first non-null value among the given paths.
   public static String resolvePath(ArrayList list) {
      int i = 0;
      // A Class first argument resolves one static path with no target, so the second argument
      // must be a String.
      if (list.get(0) instanceof Class) {
         Class type = (Class) AdUtils.getArg(list, 0, Class.class);
         String path = (String) AdUtils.getArg(list, 1, String.class);
         return AdSession.resolveValue(path, type, null);
      }
      Object target = AdUtils.getArg(list, 0, Object.class);
      // A List of paths is copied into a JSONArray so that both list forms share the same
      // optString loop.
      if (list.get(1) instanceof List) {
         JSONArray paths = new JSONArray((Collection) AdUtils.getArg(list, 1, List.class));
         for (; i < paths.length(); i++) {
            String value = AdSession.resolveValue(paths.optString(i), target.getClass(), target);
            if (value != null) {
               return value;
            }
         }
      } else {
         // Anything other than a List or JSONArray is treated as a single String path.
         if (!(list.get(1) instanceof JSONArray)) {
            String path = (String) AdUtils.getArg(list, 1, String.class);
            return AdSession.resolveValue(path, target.getClass(), target);
         }
         JSONArray paths = (JSONArray) AdUtils.getArg(list, 1, JSONArray.class);
         if (paths != null) {
            for (; i < paths.length(); i++) {
               String value = AdSession.resolveValue(paths.optString(i), target.getClass(), target);
               if (value != null) {
                  return value;
               }
            }
         }
      }
      // Null when the path array is null or empty, or when every path resolves to null.
      return null;
   }

   /**
    * Collects nodes through findNodes and maps each non-null node to its ReflectiveFieldNode
    * value; a null node list gives an empty result.
    */
   public static ArrayList findValues(ActionInput input, VariableScope scope, ArrayList list) {
      ArrayList values = new ArrayList<>();
      ArrayList nodes = findNodes(input, scope, list);
      int size = nodes != null ? nodes.size() : 0;
      int i = 0;
      while (i < size) {
         Object item = nodes.get(i);
         i++;
         Node node = (Node) item;
         if (node != null) {
            values.add(((ReflectiveFieldNode) node).getValue());
         }
      }
      return values;
   }

   /**
    * Takes the same (target, PendingRequest, extra args...) shape as findNodes but uses the
    * session's findFirst and returns one node's value. The result is null when there is no request
    * or no match.
    */
   public static Object findValue(ActionInput input, VariableScope scope, ArrayList list) {
      Object target = AdUtils.getArg(list, 0, Object.class);
      PendingRequest request = (PendingRequest) AdUtils.getArg(list, 1, PendingRequest.class);
      List args = AdUtils.argsFrom(2, list);
      Node node;
      if (request != null) {
         ListenerFilter filter = new ListenerFilter(request, scope, input, args, 1);
         TrackerHost tracker = request.factory.createTracker(filter, request.config, request.settings);
         node = ((AdSession) AdManagerHolder.getInstance().session).findFirst(target, tracker);
      } else {
         node = null;
      }
      if (node != null) {
         return ((ReflectiveFieldNode) node).getValue();
      }
      return null;
   }

   public static String formatValue(ArrayList list) {
      Object target = AdUtils.getArg(list, 0, Object.class);
      List items = (List) AdUtils.getArg(list, 1, List.class);
      // The option is unboxed to int, so a missing Integer throws NullPointerException.
      int option = (Integer) AdUtils.getArg(list, 2, Integer.class);
      return new ListFormatter(option, items).format(target);
   }

   public static CommandDispatcher createDispatcher(ArrayList list) {
      List items = (List) AdUtils.getArg(list, 0, List.class);
      int option = (Integer) AdUtils.getArg(list, 1, Integer.class);
      // A new CommandDispatcher is built on each call from (items, option).
      return new CommandDispatcher(option, items);
   }

   /**
    * The arguments are the root object, a PendingRequest and any extra values for the request's
    * predicate. The request's factory wraps a mode-0 ListenerFilter in a tracker, and collectAll
    * makes the traversal gather every match instead of stopping at the first. Matches come from a
    * HashSet, so duplicates collapse and the result order is not defined. Null means no request
    * was given.
    */
   public static ArrayList findNodes(ActionInput input, VariableScope scope, ArrayList list) {
      Object target = AdUtils.getArg(list, 0, Object.class);
      PendingRequest request = (PendingRequest) AdUtils.getArg(list, 1, PendingRequest.class);
      List args = AdUtils.argsFrom(2, list);
      if (request != null) {
         ListenerFilter filter = new ListenerFilter(request, scope, input, args, 0);
         TrackerHost tracker = request.factory.createTracker(filter, request.config, request.settings);
         AdSession session = (AdSession) AdManagerHolder.getInstance().session;
         Traversal cache = new Traversal(tracker);
         cache.collectAll = true;
         session.traverse(target, cache, 0, null);
         return new ArrayList<>((HashSet) cache.matches);
      }
      return null;
   }

   public ReflectionBridge(int mode) {
      super(mode);
   }

   @Override
   public final Object invoke(ArrayList<Object> args, CallContext callContext) {
      // The input supplies both the ActionInput and, through its scope field, the VariableScope
      // for the graph-search kinds.
      ActionInput input = (ActionInput) callContext.input;
      switch (kind) {
         case 0: return getFieldValues(args);
         case 1: return getFieldValue(args);
         case 2: return resolvePath(args);
         case 3: return findValues(input, input.scope, args);
         case 4: return findValue(input, input.scope, args);
         case 5: return formatValue(args);
         case 6: return createDispatcher(args);
         // Any kind outside 0 to 6 falls through to findNodes.
         default: return findNodes(input, input.scope, args);
      }
   }
}
