package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script language: text to nodes, functions, statements, calls into native code, builtins, reports. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {
    static final String HIDDEN = StringFog.decrypt("", "");

    AbstractBridge bridge;
    ActionInput input;
    VariableScope scope;
    EventReporter reporter;
    Object savedHost;

    // A program of three functions under the (hidden) program key: f has an empty body, g a parameter array
    // (read back as its body text too, the two keys being hidden alike), evtrun answers a proxy event.
    @Before
    public void setUp() throws Exception {
        JSONObject program = new JSONObject()
                .put("f", new JSONObject().put(HIDDEN, " // nothing to run\n"))
                .put("g", new JSONObject().put(HIDDEN, new JSONArray().put("p")))
                .put("evtrun", new JSONObject().put(HIDDEN, ""));
        ConfigManager config = SingletonBase.getInstance();
        savedHost = config.host;
        config.host = new JSONObject().put(HIDDEN, 0);
        reporter = new EventReporter(null, null);
        AdUtils.reporterRef = new WeakReference(reporter);
        AdNetworkEntry entry = new AdNetworkEntry("net", "label", new JSONObject().put(HIDDEN, program));
        bridge = new NativeWebBridge("web");
        bridge.handlers = bridge.buildHandlerMap();
        input = new ActionInput(null, null, bridge, new AdSession(null, entry, 0, false), new VariableScope());
        scope = input.scope;
    }

    @After
    public void tearDown() {
        AdUtils.reporterRef = null;
        SingletonBase.getInstance().host = savedHost;
    }

    static ArrayList args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    static Expression num(int n) {
        return new ValueWrapper(n, 4);
    }

    Object eval(Expression e) {
        return e.resolve(scope, input).value;
    }

    int reports() {
        return reporter.sentKeys.size();
    }

    static List<TokenKind> kinds(List<Token> tokens) {
        List<TokenKind> kinds = new ArrayList<>();
        for (Token t : tokens) {
            kinds.add(t.source);
        }
        return kinds;
    }

    // The lexer turns real text into typed tokens; the parser's own token strings are hidden (empty), so
    // only literals parse from text, while a token list whose terminators are the hidden strings parses.
    @Test
    public void compilesScriptText() {
        ArrayList<Token> tokens = Tokenizer.tokenize("t", "a.b(12, 3.5e-2) /* c */ 'x\\'y'", "l");
        assertEquals(Arrays.asList(TokenKind.IDENTIFIER, TokenKind.SYMBOL, TokenKind.IDENTIFIER,
                TokenKind.SYMBOL, TokenKind.INTEGER, TokenKind.SYMBOL, TokenKind.DECIMAL,
                TokenKind.SYMBOL, TokenKind.STRING), kinds(tokens));
        assertEquals("'x\\'y'", tokens.get(8).name);

        assertEquals(42, eval(new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "42", "l"))));
        assertEquals("a\"b", eval(new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "\"a\\\"b\"", "l"))));
        assertEquals(2.5e3, eval(new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "2.5e3", "l"))));
        // a JSON object or a negative number starts with a symbol the hidden strings do not match
        assertThrows(ScriptSyntaxException.class, () -> new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "{\"k\": 1}", "l")));
        assertThrows(ScriptSyntaxException.class, () -> new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "-1", "l")));

        SequenceExpression empty = AdUtils.createExpression("t", "id", "// only a comment");
        assertEquals(0, empty.expressions.length);
        ScriptSyntaxException e = assertThrows(ScriptSyntaxException.class, () -> AdUtils.createExpression("t", "id", "x;"));
        assertEquals(1, e.line);

        ArrayList<Token> list = new ArrayList<>(Arrays.asList(new Token(TokenKind.IDENTIFIER, "x"),
                new Token(TokenKind.SYMBOL, HIDDEN), new Token(TokenKind.INTEGER, "5"),
                new Token(TokenKind.SYMBOL, HIDDEN), new Token(TokenKind.SYMBOL, HIDDEN)));
        SequenceExpression block = new ExpressionParser().parseBlock(list);
        assertEquals(2, block.expressions.length);
        assertSame(block, new ExpressionParser().parseBlock(list));
        scope.assign(1, "x");
        assertEquals(5, block.execute(scope, input).value);
    }

    // The loader makes one ScriptExecutor per program function, each after the one before; a call binds
    // the arguments and runs the body, by name from a script or from the program.
    @Test
    public void loaderCreatesFunctionsAndCallsRunThem() {
        ScriptExecutor f = input.findScript("f");
        ScriptExecutor g = input.findScript(" g ");
        assertEquals(0, f.paramNames.length);
        assertNotNull(f.value);
        assertSame(f, g.parent);
        assertEquals(Arrays.asList("p"), Arrays.asList(g.paramNames));
        assertNull(g.value);
        assertEquals(1, reports());

        DynamicValue result = f.resolve(scope, input, args());
        assertNull(result.value);
        assertFalse(result.isReturn);
        assertNull(new FunctionCall("f", args()).resolve(scope, input).value);
        assertEquals(1, reports());
        // the argument count is checked, and a function without a body is reported
        f.resolve(scope, input, args(1));
        assertEquals(2, reports());
        scope.assign(g, "held");
        assertNull(new FunctionCall("held", args(num(1))).resolve(scope, input).value);
        assertEquals(3, reports());
        // a method call on a program runs its function; a name it lacks is reported and goes on to the bridge
        Expression program = new ValueWrapper(input, 3);
        assertNull(eval(new ReflectiveCall(program, "f", null, args())));
        assertEquals(3, reports());
        assertNull(eval(new ReflectiveCall(program, "zz", null, args())));
        assertEquals(5, reports());
    }

    // The nodes with their control-flow flags: while with continue/break, for with return.
    @Test
    public void nodesRunWithControlFlowFlags() {
        NameRef i = new NameRef("i"), n = new NameRef("n");
        scope.assign(0, "i");
        scope.assign(0, "n");
        SequenceExpression body = new SequenceExpression(args(
                new ExpressionStatement(new Assignment(i, new ChainNode(i, num(1), 0))),
                new ConditionalNode(new EqualityCheck(i, num(2), 1), new JumpStatement(1), null, (byte) 2),
                new ConditionalNode(new EqualityCheck(i, num(4), 1), new JumpStatement(0), null, (byte) 2),
                new ExpressionStatement(new Assignment(n, new ChainNode(n, i, 0)))), (byte) 1);
        DynamicValue loop = new WhileLoop(new OperatorCondition(i, num(9), 1), body).execute(scope, input);
        assertFalse(loop.isBreak);
        assertEquals(4, scope.lookup("i"));
        assertEquals(4, scope.lookup("n"));

        NameRef k = new NameRef("k");
        StackedStep ret = new SequenceExpression(args(new ConditionalNode(new EqualityCheck(k, num(2), 1),
                new ReturnStatement(new ChainNode(new ValueWrapper("k", 3), k, 0)), null, (byte) 2)), (byte) 1);
        DynamicValue exit = new ForLoop(new Assignment(k, num(0)), new OperatorCondition(k, num(5), 1),
                new Assignment(k, new ChainNode(k, num(1), 0)), ret).execute(scope, input);
        assertTrue(exit.isReturn);
        assertEquals("k2", exit.value);

        HashMap<String, Expression> entries = new HashMap<>();
        entries.put("a", new ArrayNode(args(num(1), new GroupNode(new ArithmeticNode(num(0), num(3), 3)))));
        scope.assign(eval(new MapNode(entries)), "m");
        Expression list = new IndexExpression(new NameRef("m"), new ValueWrapper("a", 3));
        assertEquals(Arrays.asList(1, -3), eval(list));
        eval(new ValueSetter(list, num(1), new ValueWrapper("b", 3)));
        assertEquals("b", eval(new IndexExpression(list, num(1))));
        assertNull(eval(EmptyNode.INSTANCE));
        // indexing something that is no container is reported and gives null
        int before = reports();
        assertNull(eval(new IndexExpression(num(5), num(0))));
        assertEquals(before + 1, reports());
    }

    public static class Box {
        public int size = 7;
        private String label = "box";
    }

    // Script to native: bridge handler (receiver first), reflection on objects and classes, field reads,
    // class literals, and a TaskInvoker receiver that takes every call by name.
    @Test
    public void scriptCallsReachNativeCode() {
        final Object[] seen = new Object[2];
        bridge.handlers.put("shout", (Invoker) (a, c) -> {
            seen[0] = a;
            seen[1] = c.input;
            return "!";
        });
        assertEquals("!", eval(new FunctionCall("shout", args(num(1)))));
        assertEquals(args(1), seen[0]);
        assertSame(input, seen[1]);
        assertEquals("!", eval(new ReflectiveCall(new ValueWrapper("abc", 3), "shout", null, args(num(2)))));
        assertEquals(args("abc", 2), seen[0]);
        assertNull(eval(new FunctionCall("unknown", args())));

        assertEquals(3, eval(new ReflectiveCall(new ValueWrapper("abc", 3), "length", null, args())));
        Expression integer = new ClassLiteral(Integer.class.getName() + HIDDEN);
        assertEquals(Integer.class, eval(integer));
        assertEquals(7, eval(new ReflectiveCall(integer, "valueOf", null, args(num(7)))));
        assertEquals(7L, eval(new ReflectiveCall(new ValueWrapper(7, 4), "longValue", args(), args())));
        // a public method of a class that is not public runs as the method of a public supertype
        assertEquals(2, eval(new ReflectiveCall(new ValueWrapper(Collections.unmodifiableList(args(1, 2)), 3), "size", null, args())));
        scope.assign(new Box(), "box");
        assertEquals(7, eval(new FieldAccessor(new NameRef("box"), "size")));
        assertEquals("box", eval(new FieldAccessor(new NameRef("box"), "label")));
        assertEquals("a", eval(new FieldAccessor(new ValueWrapper(new Pair<>("a", "b"), 3), "first")));

        ActionDispatcher meta = new ActionDispatcher();
        scope.assign(meta, "meta");
        int before = reports();
        assertNull(eval(new ReflectiveCall(new NameRef("meta"), "buildPayload", null, args())));
        assertEquals(before + 1, reports());
    }

    // The builtins and the search engine: the builtins are registered under their hidden names (so they
    // collide) and each handler dispatches by its kind, with the calling ActionInput from the call context.
    @Test
    public void builtinsRegisteredAndDispatchedToTheEngine() throws Exception {
        HashMap map = new HashMap();
        AdUtils.addBuiltins(map);
        assertEquals(1, map.size());
        assertTrue(map.get(HIDDEN) instanceof AdErrorLogger);
        bridge.handlers.putAll(map);
        int before = reports();
        assertNull(bridge.invoke2(input, HIDDEN, args("m", new IllegalStateException()), input.callContext, scope));
        assertEquals(before + 1, reports());

        CallContext call = input.callContext;
        assertEquals(true, new TextFunctions(1).invoke(args("x"), call));
        new ConfigFunctions(2).invoke(args(new JSONObject().put("k", 1)), call);
        assertEquals(1, ((JSONObject) new ConfigFunctions(1).invoke(args(), call)).getInt("k"));
        assertEquals(Arrays.asList(null, null), new ArrayFunctions(0).invoke(args(args(1, 2), input.findScript("f")), call));

        List<Object> root = args("a", new Box(), args(new Box()));
        CommandDispatcher search = (CommandDispatcher) new ReflectionBridge(6).invoke(args(null, 0), call);
        search.invoke2(input, CommandDispatcher.MATCH_CLASS, args(Box.class, 1), call, scope);
        assertSame(root.get(1), new ReflectionBridge(4).invoke(args(root, search.request), call));
        Set<Object> found = new HashSet<>((List) new ReflectionBridge(3).invoke(args(root, search.request), call));
        assertEquals(new HashSet<>(Arrays.asList(root.get(1), ((List) root.get(2)).get(0))), found);
        // without a request nothing is searched and no value found
        assertEquals(args(), new ReflectionBridge(3).invoke(args(root, null), call));
        // by field type (mode 0, the default, and mode 2) the items of a list and the values of a map do not match
        for (ArrayList match : Arrays.asList(args(SearchEngineTest.Leaf.class), args(SearchEngineTest.Leaf.class, 2))) {
            search.invoke2(input, CommandDispatcher.MATCH_CLASS, match, call, scope);
            found = new HashSet<>((List) new ReflectionBridge(3).invoke(args(SearchEngineTest.graph(), search.request), call));
            assertEquals(new HashSet<>(Arrays.asList(SearchEngineTest.A, SearchEngineTest.C)), found);
        }
        assertEquals(Box.class.getField("size"), new FieldFinder(1).invoke(args(Box.class, int.class), call));
    }

    // The ad metadata object, script error stacks, proxy interception and the JSON helpers.
    @Test
    public void metadataErrorsProxyAndJson() throws Exception {
        ActionDispatcher meta = new ActionDispatcher();
        meta.primaryId = "p";
        meta.status = StatusCode.CODE_3;
        meta.tags.add("t");
        // every method name is hidden: the first one, the primary id getter, answers the hidden name
        assertEquals("p", meta.invoke2(input, HIDDEN, args(), null, scope));
        // the payload keys are hidden alike: they collide and the last one written, the tags, stays
        JSONObject payload = meta.buildPayload();
        assertEquals(1, payload.length());
        assertEquals("t", payload.getJSONArray(HIDDEN).get(0));

        ScriptExecutor f = input.findScript("f");
        VariableScope inner = new VariableScope(null, scope, f, scope, false);
        BridgeException e = assertThrows(BridgeException.class, () -> new ExpressionStatement(new NameRef("missing")).execute(inner, input));
        HttpAuthCredentials frame = (HttpAuthCredentials) e.stackInfo.parts.get(0);
        assertEquals("f", frame.nonce);
        assertEquals(f.getStartLine() + 1, frame.scheme);
        int before = reports();
        e.logError(input.getName());
        assertEquals(before + 1, reports());

        final int[] runs = {0};
        Runnable target = () -> runs[0]++;
        Runnable proxy = (Runnable) new WebViewBridge(4).invoke(args(Runnable.class, target, false, "evt"), input.callContext);
        proxy.run();
        assertEquals(1, runs[0]);
        // the event reached the program's function of that name, which takes no argument
        assertEquals(before + 2, reports());
        // the proxy's own getter gives the target
        assertSame(target, new WebViewBridge(3).invoke(args(proxy), input.callContext));

        JSONObject merged = new JSONObject().put("a", 1);
        JsonUtils.mergeInto(merged, new JSONObject().put("b", 2), false);
        assertEquals(2, JsonUtils.copyJson(merged, false).getInt("b"));
        JSONObject texts = new JSONObject().put("a", "abcdef").put("b", "abcdef");
        JsonUtils.truncateValues(texts, 3, Arrays.asList("b"));
        assertEquals("abc" + HIDDEN, texts.getString("a"));
        assertEquals("abcdef", texts.getString("b"));
    }

    // Rules: operators split so that a minus stands alone unless it follows a minus; bad text is a parse error with its line.
    @Test
    public void lexerRulesAndErrors() {
        ArrayList<Token> tokens = Tokenizer.tokenize("t", "a-1 b!=-2 c<=d k--", "l");
        List<String> names = new ArrayList<>();
        for (Token t : tokens) {
            names.add(t.name);
        }
        assertEquals(Arrays.asList("a", "-", "1", "b", "!=", "-", "2", "c", "<=", "d", "k", "--"), names);
        // the parser's decrement string is hidden (empty): "k--" parses as k alone and leaves k as it is
        scope.assign(5, "k");
        eval(new ExpressionParser().parseExpression(Tokenizer.tokenize("t", "k--", "l")));
        assertEquals(5, scope.lookup("k"));
        assertEquals(2, assertThrows(ScriptSyntaxException.class, () -> Tokenizer.tokenize("t", "a\n'open", "l")).line);
        assertEquals(1, assertThrows(ScriptSyntaxException.class, () -> Tokenizer.tokenize("t", "a # b", "l")).line);
        assertThrows(ScriptSyntaxException.class, () -> Tokenizer.tokenize("t", "/* open", "l"));
    }

    // Rules: arithmetic widens to the wider operand, '+' joins text, and/or short-circuit, comparisons of text
    // and of different types.
    @Test
    public void arithmeticAndComparisonRules() {
        assertEquals(5, eval(new ChainNode(num(2), num(3), 0)));
        assertEquals(5L, eval(new ChainNode(num(2), new ValueWrapper(3L, 2), 0)));
        assertEquals(0.5, eval(new ArithmeticNode(num(1), new ValueWrapper(2.0, 0), 0)));
        assertEquals(0, eval(new ArithmeticNode(num(1), num(2), 0)));
        assertEquals(1, eval(new ArithmeticNode(num(7), num(3), 2)));
        assertEquals("a3", eval(new ChainNode(new ValueWrapper("a", 3), num(3), 0)));
        Expression boom = new NameRef("unset");
        assertEquals(true, eval(new ChainNode(new ValueWrapper(true, 1), boom, 1)));
        assertEquals(false, eval(new ChainNode(new ValueWrapper(false, 1), boom, 2)));
        assertEquals(true, eval(new EqualityCheck(new ValueWrapper("a", 3), new ValueWrapper("a", 3), 1)));
        assertEquals(true, eval(new OperatorCondition(new ValueWrapper("10", 3), num(9), 3)));
        assertThrows(RuntimeException.class, () -> eval(new OperatorCondition(new ValueWrapper("a", 3), new ValueWrapper("b", 3), 1)));
        // interning compares operator names, hidden (empty) here: equality and inequality merge into one node
        Expression eq = ExpressionParser.internExpression(new EqualityCheck(num(1), num(2), 1));
        assertSame(eq, ExpressionParser.internExpression(new EqualityCheck(num(1), num(2), 0)));
        assertFalse(eq.equals(new OperatorCondition(num(1), num(2), 1)));
    }
}
