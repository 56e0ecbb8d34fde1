/*
 * Click callback that forwards a view click to a script. WebViewBridge.concatArgs joins the stored
 * arguments with this listener, the dispatching source and the clicked view. The stored
 * ScriptExecutor then resolves that list in the saved scope and input, and its result is
 * discarded.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewClickListener implements ClickCallback {
   public final WebViewBridge dispatcher;
   public final ScriptExecutor callback;
   public final VariableScope chain;
   public final ActionInput context;
   public final List args;

   @Override
   public final void onClick(ViewClickDispatcher source, View view) {
      List args = this.args;
      Object[] values = {this, source, view};
      ArrayList list = WebViewBridge.concatArgs(this.dispatcher, args, values);
      this.callback.resolve(this.chain, this.context, list);
   }

   public ViewClickListener(WebViewBridge dispatcher, ScriptExecutor callback, VariableScope chain, ActionInput context, List args) {
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.chain = chain;
      this.context = context;
      this.args = args;
   }
}
