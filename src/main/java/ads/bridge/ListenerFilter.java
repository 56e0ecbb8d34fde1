/*
 * Event callback that decides whether a node passes a PendingRequest's filter pair. The pair holds
 * an optional NodeMatcher in first and an optional ScriptExecutor predicate in second. A node is
 * rejected when a matcher exists and does not match it. Otherwise, if there is a predicate, it
 * runs in the stored scope and input with the node placed before the stored arguments, and its
 * boolean result decides. With no predicate the node is accepted. Both mode values run identical
 * logic; ReflectionBridge passes 0 when collecting nodes and 1 for a first-match lookup.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

import matching.NodeMatcher;
import ads.core.AdSession;

public final class ListenerFilter implements EventCallback {
   public final int mode;
   public final PendingRequest source;
   public final VariableScope chain;
   public final ActionInput context;
   public final List args;

   @Override
   public final boolean handleEvent(Node node) {
      switch (mode) {
         case 0:
            {
               AdSession filter = this.source.filter;
               NodeMatcher matcher = (NodeMatcher) filter.first;
               boolean accepted = false;
               if (matcher == null || matcher.matches(node)) {
                  if (filter.second != null) {
                     // A fresh copy per event keeps the shared args list unchanged across calls.
                     ArrayList list = new ArrayList<>(args);
                     list.add(0, node);
                     accepted = ((ScriptExecutor) filter.second).resolve(chain, context, list).asBoolean();
                  } else {
                     accepted = true;
                  }
               }
               return accepted;
            }
         default:
            {
               AdSession filter = this.source.filter;
               NodeMatcher matcher = (NodeMatcher) filter.first;
               boolean accepted = false;
               if (matcher == null || matcher.matches(node)) {
                  if (filter.second != null) {
                     ArrayList list = new ArrayList<>(args);
                     list.add(0, node);
                     accepted = ((ScriptExecutor) filter.second).resolve(chain, context, list).asBoolean();
                  } else {
                     accepted = true;
                  }
               }
               return accepted;
            }
      }
   }

   public ListenerFilter(PendingRequest source, VariableScope chain, ActionInput context, List args, int mode) {
      this.mode = mode;
      this.source = source;
      this.chain = chain;
      this.context = context;
      this.args = args;
   }
}
