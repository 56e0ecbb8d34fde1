/*
 * Exercises the reflective object-graph search and its lookup helpers. Each search request is
 * built the way a script builds it, through a CommandDispatcher, and turned into a TrackerHost by
 * the request's factory. The host is then run by the session's traverse or findFirst over a small
 * graph of Holder and Leaf objects, and the found nodes are reduced to the set of their values.
 * The same engine backs the field, method and dotted-path lookups, the WebView client search and
 * the SDK-version lookup, which are checked on fixed classes.
 */
package ads.bridge;

import ads.core.AdSession;
import ads.scan.Traversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import viewclient.ViewClientCallback;

@RunWith(RobolectricTestRunner.class)
public class SearchEngineTest {

    /**
     * The type every leaf search matches. It has one no-argument String method and one
     * single-String method, so the method lookups below can tell them apart by parameter list
     * alone.
     */
    static class Leaf {
        final String label;

        Leaf(String label) {
            this.label = label;
        }

        String label() {
            return label;
        }

        String prefixed(String prefix) {
            return prefix + label;
        }
    }

    /**
     * One field per kind of link the walk follows: a plain field, list elements, map values and a
     * cycle back to itself. The int count shows up as the value 3 when queryItems collects every
     * node.
     */
    static class Holder {
        Leaf direct;
        final List<Object> items = new ArrayList<>();
        final Map<String, Object> byName = new HashMap<>();
        Holder self;
        int count = 3;
    }

    /**
     * Its static String is reached through the subclass Sdk. This shows that field lookups, path
     * resolution and findFieldOfType also search superclasses and accept a null instance for
     * statics.
     */
    static class Base {
        static String version = "7.1.0";
    }

    static class Sdk extends Base {
        Base inner;
    }

    /**
     * Shared instances, so found values can be compared with these by identity; Leaf does not
     * override equals.
     */
    static final Leaf A = new Leaf("a"), B = new Leaf("b"), C = new Leaf("c"), D = new Leaf("d");

    // root{direct=A, items=[B, child{direct=C}], byName={k: D}, self=root}
    static Holder graph() {
        Holder root = new Holder();
        Holder child = new Holder();
        child.direct = C;
        root.direct = A;
        root.items.add(B);
        root.items.add(child);
        root.byName.put("k", D);
        root.self = root;
        return root;
    }

    static ArrayList args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    // A search request for Leaf values, built the way a script builds it.
    static PendingRequest leafRequest(List names, int mode, int depth) {
        // Mode and names form the class-name filter; MATCH_CLASS then adds Leaf as the type to
        // match.
        CommandDispatcher dispatcher = new CommandDispatcher(mode, names);
        dispatcher.invoke2(null, CommandDispatcher.MATCH_CLASS, args(Leaf.class, 1), null, null);
        // Depth -1 means no limit in these tests. With depth 1, C is not found because it sits
        // inside the nested child Holder.
        dispatcher.request.settings = depth;
        return dispatcher.request;
    }

    // The walk that ReflectionBridge.findNodes runs for a request.
    static ArrayList findNodes(Object root, PendingRequest request) {
        ListenerFilter filter = new ListenerFilter(request, null, null, new ArrayList(), 0);
        TrackerHost tracker = request.factory.createTracker(filter, request.config, request.settings);
        Traversal traversal = new Traversal(tracker);
        // Collects every match rather than stopping at the first one.
        traversal.collectAll = true;
        AdManagerHolder.getInstance().session.traverse(root, traversal, 0, null);
        return new ArrayList<>(traversal.matches);
    }

    static Set<Object> values(List nodes) {
        Set<Object> values = new HashSet<>();
        for (Object node : nodes) {
            values.add(((ReflectiveFieldNode) node).getValue());
        }
        return values;
    }

    // Walk fields, list items and map values; the self reference ends (identity tracking).
    @Test
    public void walksFieldsCollectionsAndMaps() {
        assertEquals(new HashSet<>(Arrays.asList(A, B, C, D)), values(findNodes(graph(), leafRequest(null, 0, -1))));
        Holder root = graph();
        // No name filter and mode 0: root itself (through self) and the int field appear alongside
        // the four leaves.
        Set<Object> all = values(TextFunctions.queryItems(args(root, null, 0)));
        assertTrue(all.containsAll(Arrays.asList(A, B, C, D, root, 3)));
    }

    // The depth limit and the class-name filter (mode 0 walks only into the listed classes, 1 skips them).
    @Test
    public void depthLimitAndNameFilterStopTheWalk() {
        Set<Object> shallow = new HashSet<>(Arrays.asList(A, B, D));
        assertEquals(shallow, values(findNodes(graph(), leafRequest(null, 0, 1))));
        List holder = Collections.singletonList(Holder.class.getName());
        // With only "java." listed, the ArrayList and HashMap are entered, so B and D are found.
        // The nested child Holder is not entered, so C is lost, while root's own fields are still
        // read.
        assertEquals(shallow, values(findNodes(graph(), leafRequest(Collections.singletonList("java."), 0, -1))));
        assertEquals(new HashSet<>(Arrays.asList(A, B, C, D)), values(findNodes(graph(), leafRequest(holder, 0, -1))));
        // Mode 1 skips the listed Holder class when it is nested, which again drops C but keeps A,
        // B and D.
        assertEquals(shallow, values(findNodes(graph(), leafRequest(holder, 1, -1))));
        assertTrue(values(TextFunctions.queryItems(args(graph(), holder, 1))).containsAll(shallow));
        assertTrue(!values(TextFunctions.queryItems(args(graph(), holder, 1))).contains(C));
    }

    // First value by type, fields by spec, dotted paths, methods by spec.
    @Test
    public void findsFieldsPathsAndMethodsBySpec() throws Exception {
        Holder root = graph();
        TrackerHost first = request(leafRequest(null, 0, -1));
        // Only the type is checked, because the order of the walk decides which leaf comes first.
        assertTrue(((ReflectiveFieldNode) AdManagerHolder.getInstance().session.findFirst(root, first)).getValue() instanceof Leaf);

        ReflectionHolder builder = FieldFinder.createHolder();
        builder.invoke2(null, ReflectionHolder.SET_TYPE, args(Leaf.class), null, null);
        assertEquals(Holder.class.getDeclaredField("direct"), FieldFinder.findFieldWithType(args(Holder.class, builder.spec)));
        assertEquals(Holder.class.getDeclaredField("direct"), FieldFinder.findFieldForArgs(args(Holder.class, Leaf.class)));
        HandlerState staticSpec = new HandlerState();
        // A spec holding only the STATIC modifier selects Base.version when searching from Sdk.
        staticSpec.index = Modifier.STATIC;
        assertEquals(Base.class.getDeclaredField("version"), FieldFinder.findFieldForArgs(args(Sdk.class, staticSpec)));
        assertEquals(Sdk.class.getDeclaredField("inner"), FieldFinder.findFieldByType(args(Sdk.class, Base.class.getName())));

        assertEquals("a", AdSession.resolveValue("direct.label", Holder.class, root));
        // A missing path segment gives null rather than an exception.
        assertNull(AdSession.resolveValue("direct.missing", Holder.class, root));
        assertEquals("7.1.0", AdSession.resolveValue("version", Sdk.class, null));

        BufferState oneString = new BufferState();
        oneString.type = String.class;
        // Return type String with exactly one String parameter; label() is excluded by its
        // parameter list.
        oneString.list = Collections.singletonList(String.class);
        List<Method> methods = MethodLookup.findMethods(args(A, oneString));
        assertEquals(Collections.singletonList(Leaf.class.getDeclaredMethod("prefixed", String.class)), methods);
        BufferState noArgs = new BufferState();
        noArgs.type = String.class;
        // Zero parameters selects label() instead of prefixed.
        noArgs.index2 = 0;
        assertEquals(Leaf.class.getDeclaredMethod("label"), MethodLookup.findMethod(args(Leaf.class, noArgs)));
    }

    static TrackerHost request(PendingRequest request) {
        // Same host construction as findNodes, but the filter's last argument is 1 instead of 0.
        return request.factory.createTracker(new ListenerFilter(request, null, null, new ArrayList(), 1), request.config, request.settings);
    }

    static class ClientAdapter {
        WebViewClient client;
    }

    static class Provider {
        final ClientAdapter adapter = new ClientAdapter();
    }

    /**
     * The client sits three references deep: view, then provider, then adapter, then client.
     */
    static class FakeWebView {
        final Provider provider = new Provider();
    }

    // The WebView client lookup (options as WebClientFactory.resolveClient sets them) and the bridges'
    // SDK-version lookup by field type run on the same engine.
    @Test
    public void webClientAndSdkVersionLookups() throws Exception {
        FakeWebView view = new FakeWebView();
        view.provider.adapter.client = new WebViewClient();
        for (int depth = 1; depth <= 2; depth++) {
            TrackerHost host = new TrackerHost(16);
            CacheKey key = (CacheKey) host.key;
            key.delay = -1;
            host.callback = new ViewClientCallback();
            // Every nested test class name starts with SearchEngineTest's name, so this prefix
            // admits the whole chain.
            key.filters = Collections.singletonList(SearchEngineTest.class.getName());
            // Priority 1 finds nothing and priority 2 finds the client, as the assertion below
            // checks for each value.
            key.priority = depth;
            Node node = AdManagerHolder.getInstance().session.findFirst(view, host);
            assertSame(depth == 2 ? view.provider.adapter.client : null, node == null ? null : ((ReflectiveFieldNode) node).getValue());
        }
        // Resolves to the static Base.version, read with a null instance.
        Field version = AdManagerHolder.getInstance().tracker.findFieldOfType(Base.class, String.class);
        assertEquals("7.1.0", version.get(null));
    }
}
