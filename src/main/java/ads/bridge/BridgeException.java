/*
 * Runtime error raised from script-bridge code that carries a tag, a ScriptStackTrace of frames
 * and an optional cause. The four-argument constructor does all field assignment. The
 * three-argument constructor delegates to it and sets kind to 1, and the ActionInput/VariableScope
 * constructor builds the trace from the running script scope and sets kind to 0. kind selects the
 * prefix that toString writes first, and logError passes the exception and its tag to
 * ErrorReporting.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public class BridgeException extends RuntimeException {
   public final Throwable cause;
   public final String tag;
   public final ScriptStackTrace stackInfo;
   /**
    * Left at 0 by the four-argument constructor; the other two constructors set it after
    * delegating.
    */
   public int kind;

   public BridgeException(String tag, ScriptStackTrace stackInfo, Throwable cause) {
      this(tag, stackInfo, cause, (byte) 0);
      kind = 1;
   }

   /**
    * Both branches decode a prefix through StringFog; which one is chosen depends only on kind.
    */
   public String getMessagePrefix() {
      switch(kind) {
         case 0:
            return StringFog.decrypt("", "");
         default:
            return StringFog.decrypt("", "");
      }
   }

   public final void logError(String message) {
      // The message goes to ErrorReporting together with this exception's tag and the exception
      // itself; the third argument is always null here.
      ErrorReporting.reportDetailed(message, this.tag, null, this);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append(this.getMessagePrefix()).append(StringFog.decrypt("", ""))
            .append(this.tag).append('\n').append(this.stackInfo);
      Throwable cause = this.cause;
      // The cause's full stack trace is appended only when a cause exists; otherwise nothing
      // follows the stack info.
      return builder.append(cause != null
            ? StringFog.decrypt("", "") + Log.getStackTraceString(cause) : "")
            .toString();
   }

   public BridgeException(ActionInput input, VariableScope scope, String message, Throwable cause) {
      // The message argument becomes the tag field, and the trace is built before delegation.
      this(message, buildStackInfo(input, scope), cause, (byte) 0);
      kind = 0;
   }

   // Script frames from the scope chain first, then the native frames above the template call.
   private static ScriptStackTrace buildStackInfo(ActionInput input, VariableScope scope) {
      String scriptName = input.getName();
      String functionName = input.getLabel();
      ScriptStackTrace stackInfo = new ScriptStackTrace(scriptName, functionName);
      String location = AdUtils.buildWithSuffix("", "",
            new StringBuilder().append(StringFog.decrypt("", ""))
            .append(stackInfo.key.toLowerCase()).append(StringFog.decrypt("", "")).append(stackInfo.value));
      int i = 0;
      ArrayList frames = stackInfo.parts;
      if (scope != null) {
         ArrayList scopes = new ArrayList<>();
         // Walks up the parent chain and stops at the first scope without an owner template, so
         // script frames are listed innermost first.
         for (VariableScope current = scope; current != null && current.owner != null; current = current.parent) {
            scopes.add(current);
         }
         int scopeCount = scopes.size();
         int index = 0;
         while (index < scopeCount) {
            Object item = scopes.get(index);
            index++;
            VariableScope current = (VariableScope) item;
            String owner = AdUtils.buildWithSuffixAndValue("", "", new StringBuilder().append(scriptName), functionName);
            ScriptExecutor template = current.owner;
            String templateName = template.name;
            int startLine = template.getStartLine();
            int line = current.currentLine() + startLine;
            frames.add(new HttpAuthCredentials(owner, templateName, location, line));
         }
      } else {
         String fileName = AdUtils.buildWithSuffix("", "", new StringBuilder().append(scriptName));
         frames.add(new HttpAuthCredentials(scriptName, functionName, fileName, 0));
      }
      StackTraceElement[] stackTrace = new Exception().getStackTrace();
      ArrayList elements = new ArrayList<>();
      String templateClassName = ScriptExecutor.class.getName();
      // Scanning from the outermost frame inward and stopping at the first ScriptExecutor frame
      // keeps only callers outside the script engine, and prepending restores innermost-first
      // order. If no ScriptExecutor frame is on the stack, every frame is kept, including this
      // method.
      for (int index = stackTrace.length - 1; index >= 0; index--) {
         StackTraceElement element = stackTrace[index];
         if (element.getClassName().equals(templateClassName)) {
            break;
         }
         elements.add(0, element);
      }
      int elementCount = elements.size();
      while (i < elementCount) {
         Object item = elements.get(i);
         i++;
         StackTraceElement element = (StackTraceElement) item;
         String className = element.getClassName();
         String methodName = element.getMethodName();
         String fileName = element.getFileName();
         int lineNumber = element.getLineNumber();
         frames.add(new HttpAuthCredentials(className, methodName, fileName, lineNumber));
      }
      return stackInfo;
   }

   /**
    * The byte flag only tells this signature apart and is not stored.
    */
   public BridgeException(String tag, ScriptStackTrace stackInfo, Throwable cause, byte flag) {
      this.tag = tag;
      this.stackInfo = stackInfo;
      this.cause = cause;
   }

}
