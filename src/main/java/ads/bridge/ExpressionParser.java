/*
 * Builds a syntax tree from a token list by recursive descent and interns every node it creates.
 * Expressions go from parseExpression through parseComparisonOp, parseAdditive,
 * parseMultiplicative, parsePostfix and parsePrimary, each level binding tighter than the one
 * before. Statements go through parseElement, and parseBlock collects statements until a closing
 * token. All methods share one cursor, tokenIndex: nextToken advances it, and a method that reads
 * a token it cannot use steps back by decrementing it. The line and depth counters are shared
 * instance state, while both intern maps are static, so every parser instance uses the same maps
 * and nothing ever clears them.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Recursive-descent parser that turns a token list into interned expression and statement nodes.
public final class ExpressionParser {
    /**
     * Keyword texts are resolved once, at class load; parseElement and parsePrimary match token
     * names against them with equals after a hash-code check.
     */
    public static final String KEYWORD_IF;
    public static final String KEYWORD_ELSE;
    public static final String KEYWORD_FOR;
    public static final String KEYWORD_WHILE;
    public static final String KEYWORD_RETURN;
    public static final String KEYWORD_BREAK;
    public static final String KEYWORD_CONTINUE;
    public static final String BLOCK_OPEN;
    public static final String KEYWORD_TRY;
    public static final String KEYWORD_CATCH;
    public static final String KEYWORD_NULL;
    public static final String KEYWORD_SUPER;
    public static final String KEYWORD_VAR;
    /**
     * Maps each expression to the first equal instance seen, so key and value are the same object;
     * equality comes from each node class's equals and hashCode.
     */
    public static final HashMap<Expression, Expression> expressionCache;
    /**
     * Statement-side counterpart of expressionCache, filled only through internValue.
     */
    public static final HashMap<StackedStep, StackedStep> valueCache;
    /**
     * Index of the next unread token; a caller that reads one token too many must decrement it
     * before returning.
     */
    public int tokenIndex = 0;
    /**
     * Counter used in every ScriptSyntaxException; parseBlock raises it once per statement and
     * once for the closing token, so it counts statements rather than source lines.
     */
    public int line = 0;
    /**
     * Current block nesting level; parseBlock raises it on entry and lowers it on exit, and
     * ConditionalNode and SequenceExpression record the value they see.
     */
    public byte depth = 0;

    static {
        StringFog.decrypt("", "");
        // Resolved in a static block so the keyword fields are set before any parser method can
        // compare tokens against them.
        KEYWORD_IF = StringFog.decrypt("", "");
        KEYWORD_ELSE = StringFog.decrypt("", "");
        KEYWORD_FOR = StringFog.decrypt("", "");
        KEYWORD_WHILE = StringFog.decrypt("", "");
        KEYWORD_RETURN = StringFog.decrypt("", "");
        KEYWORD_BREAK = StringFog.decrypt("", "");
        KEYWORD_CONTINUE = StringFog.decrypt("", "");
        BLOCK_OPEN = StringFog.decrypt("", "");
        KEYWORD_TRY = StringFog.decrypt("", "");
        KEYWORD_CATCH = StringFog.decrypt("", "");
        KEYWORD_NULL = StringFog.decrypt("", "");
        KEYWORD_SUPER = StringFog.decrypt("", "");
        KEYWORD_VAR = StringFog.decrypt("", "");
        // Both caches start empty and only grow, because neither has a removal path.
        expressionCache = new HashMap<>();
        valueCache = new HashMap<>();
    }

    /**
     * Returns the stored instance equal to event, or stores event and returns it; parsing the same
     * statement twice therefore yields one shared object, so callers must not mutate a returned
     * node.
     */
    public static StackedStep internValue(StackedStep event) {
        StackedStep existing = valueCache.get(event);
        if (existing == null) {
            valueCache.put(event, event);
            return event;
        }
        return existing;
    }

    /**
     * Same get-or-put scheme as internValue; for example, two separate references to one name both
     * resolve to the single NameRef stored first.
     */
    public static Expression internExpression(Expression expression) {
        Expression cached = expressionCache.get(expression);
        if (cached == null) {
            expressionCache.put(expression, expression);
            return expression;
        }
        return cached;
    }

    /**
     * Message is built in order: fixed prefix, str1, then a separator plus obj only when obj is
     * non-null, then str2 through AdUtils.appendTo, then str3 through StringUtils.concat only when
     * str3 is non-null.
     */
    public static String buildErrorMessage(String str1, String str2, Object obj, String str3) {
        String objectPart = obj != null ? StringFog.decrypt("", "") + obj : "";
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append(str1).append(objectPart);
        AdUtils.appendTo("", "", sb, str2);
        return sb.append(str3 != null ? StringUtils.concat("", "", str3) : "").toString();
    }

    /**
     * Left-associative loop over the additive operators; each right operand comes from
     * parseMultiplicative, so multiplicative operators bind tighter, and a OP b OP c becomes
     * node(node(a,b),c).
     */
    public final Expression parseAdditive(ArrayList<Token> arrayList) {
        Expression expressionParseMultiplicative = parseMultiplicative(arrayList);
        while (this.tokenIndex < arrayList.size()) {
            String str = nextToken(arrayList).name;
            // The hash code is a cheap filter and equals confirms the exact text; a hash match
            // with different text still falls to -1.
            int hashCode = str.hashCode();
            int i;
            if (hashCode != 43) {
                if (hashCode != 45) {
                    if (hashCode != 1376) {
                        if (hashCode == 1440 && str.equals(StringFog.decrypt("", ""))) {
                            i = 3;
                        } else {
                            i = -1;
                        }
                    } else if (str.equals(StringFog.decrypt("", ""))) {
                        i = 2;
                    } else {
                        i = -1;
                    }
                } else if (str.equals(StringFog.decrypt("", ""))) {
                    i = 1;
                } else {
                    i = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 0;
            } else {
                i = -1;
            }
            switch (i) {
                case 0:
                    // The first operator builds a ChainNode in mode 0 rather than an
                    // ArithmeticNode, and the loop continues so further operators can chain on the
                    // left.
                    expressionParseMultiplicative = internExpression(new ChainNode(expressionParseMultiplicative, parseMultiplicative(arrayList), 0));
                    break;
                case 1:
                    // Operator code 3 is the same code that parsePrimary uses to negate a value as
                    // zero minus the operand.
                    expressionParseMultiplicative = internExpression(new ArithmeticNode(expressionParseMultiplicative, parseMultiplicative(arrayList), 3));
                    break;
                case 2:
                    // The two remaining operators apply to the left side alone and end the loop at
                    // once; the cast throws ClassCastException when that left side is not a
                    // NameRef.
                    return internExpression(new UnaryOperation((NameRef) expressionParseMultiplicative, 0));
                case 3:
                    return internExpression(new UnaryOperation((NameRef) expressionParseMultiplicative, 1));
                default:
                    // Not an additive operator: the token is pushed back for a lower-precedence
                    // caller such as parseComparisonOp to read.
                    this.tokenIndex--;
                    return expressionParseMultiplicative;
            }
        }
        return expressionParseMultiplicative;
    }

    /**
     * Applies suffixes to a primary in a loop, so a chain such as target[index] followed by a
     * member suffix followed by another index is built from left to right.
     */
    public final Expression parsePostfix(ArrayList<Token> arrayList) {
        Expression expressionParsePrimary = parsePrimary(arrayList);
        while (this.tokenIndex < arrayList.size()) {
            String str = nextToken(arrayList).name;
            int hashCode = str.hashCode();
            int i;
            if (hashCode != 46) {
                if (hashCode == 91 && str.equals(StringFog.decrypt("", ""))) {
                    i = 1;
                } else {
                    i = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 0;
            } else {
                i = -1;
            }
            switch (i) {
                case 1:
                    // The index is a full expression, so comparisons and chain operators are
                    // allowed inside the brackets.
                    Expression expressionParseUnary = parseExpression(arrayList);
                    String str2 = StringFog.decrypt("", "");
                    String str3 = StringFog.decrypt("", "");
                    expectToken(nextToken(arrayList), str2, expressionParseUnary, str3);
                    Token separator = nextToken(arrayList);
                    String str4 = StringFog.decrypt("", "");
                    // When the token after the closing bracket is the setter token, the value
                    // expression is parsed as well, and target, index and value become one
                    // ValueSetter rather than an IndexExpression.
                    if (separator.name.equals(str4)) {
                        Expression endExpression = parseExpression(arrayList);
                        expressionParsePrimary = internExpression(new ValueSetter(expressionParsePrimary, expressionParseUnary, endExpression));
                        break;
                    } else {
                        // Without the setter token, the token just read belongs to the caller and
                        // is pushed back before a plain IndexExpression is built.
                        this.tokenIndex--;
                        expressionParsePrimary = internExpression(new IndexExpression(expressionParsePrimary, expressionParseUnary));
                        break;
                    }
                case 0:
                    // parseSuffix reads the member name and an optional argument list after the
                    // member symbol that was just consumed.
                    expressionParsePrimary = parseSuffix(expressionParsePrimary, arrayList);
                    break;
                default:
                    this.tokenIndex--;
                    return expressionParsePrimary;
            }
        }
        return expressionParsePrimary;
    }

    /**
     * Same loop shape as parseAdditive one level down; the three operators map to ArithmeticNode
     * codes 1, 0 and 2, and operands come from parsePostfix, so suffixes bind tighter than any
     * arithmetic.
     */
    public final Expression parseMultiplicative(ArrayList<Token> arrayList) {
        Expression expressionParsePostfix = parsePostfix(arrayList);
        while (this.tokenIndex < arrayList.size()) {
            String str = nextToken(arrayList).name;
            int hashCode = str.hashCode();
            int i;
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47 && str.equals(StringFog.decrypt("", ""))) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                } else if (str.equals(StringFog.decrypt("", ""))) {
                    i = 0;
                } else {
                    i = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 2;
            } else {
                i = -1;
            }
            switch (i) {
                case 1:
                    expressionParsePostfix = internExpression(new ArithmeticNode(expressionParsePostfix, parsePostfix(arrayList), 0));
                    break;
                case 0:
                    expressionParsePostfix = internExpression(new ArithmeticNode(expressionParsePostfix, parsePostfix(arrayList), 1));
                    break;
                case 2:
                    expressionParsePostfix = internExpression(new ArithmeticNode(expressionParsePostfix, parsePostfix(arrayList), 2));
                    break;
                default:
                    // Pushback lets parseAdditive see an additive operator that ends a
                    // multiplicative run.
                    this.tokenIndex--;
                    return expressionParsePostfix;
            }
        }
        return expressionParsePostfix;
    }

    /**
     * Lowest precedence level; it checks for at most one chain operator and recurses on the right,
     * so a OP b OP c groups as a OP (b OP c), which is the opposite of the additive levels.
     */
    public final Expression parseExpression(ArrayList<Token> arrayList) {
        Expression expressionParseComparison = parseComparisonOp(arrayList);
        if (this.tokenIndex < arrayList.size()) {
            String str = nextToken(arrayList).name;
            int hashCode = str.hashCode();
            int i;
            if (hashCode != 1216) {
                if (hashCode == 3968 && str.equals(StringFog.decrypt("", ""))) {
                    i = 1;
                } else {
                    i = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 0;
            } else {
                i = -1;
            }
            switch (i) {
                case 1:
                    // Modes 1 and 2 tell the two chain operators apart inside ChainNode; mode 0
                    // comes from parseAdditive.
                    return internExpression(new ChainNode(expressionParseComparison, parseExpression(arrayList), 1));
                case 0:
                    return internExpression(new ChainNode(expressionParseComparison, parseExpression(arrayList), 2));
                default:
                    this.tokenIndex--;
                    break;
            }
        }
        return expressionParseComparison;
    }

    /**
     * Dispatches on the token's kind; anything that is not a supported kind or symbol throws
     * ScriptSyntaxException with the offending token.
     */
    public final Expression parsePrimary(ArrayList<Token> arrayList) {
        Token next = nextToken(arrayList);
        TokenKind kind = next.source;
        int i = -1;
        if (kind == TokenKind.IDENTIFIER) {
            String str2 = next.name;
            // An identifier always consumes one lookahead token, so an identifier that is the
            // final token makes nextToken throw.
            String str3 = nextToken(arrayList).name;
            int hashCode = str3.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && str3.equals(StringFog.decrypt("", ""))) {
                    i = 0;
                }
            } else if (str3.equals(StringFog.decrypt("", ""))) {
                i = 1;
            }
            switch (i) {
                case 1:
                    // A call's arguments are read up to the list terminator, using the
                    // DelegatingEvaluator in mode 0 as the item parser.
                    ArrayList arrayListParseDelimitedList = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 0));
                    return internExpression(new FunctionCall(str2, arrayListParseDelimitedList));
                case 0:
                    NameRef nameRef = (NameRef) internExpression(new NameRef(str2));
                    // The right side of an assignment is a full expression, so it extends as far
                    // as parseExpression can go.
                    Expression expressionParseUnary = parseExpression(arrayList);
                    return internExpression(new Assignment(nameRef, expressionParseUnary));
                default:
                    // A bare name: the lookahead token is returned for the caller's operator
                    // loops.
                    this.tokenIndex--;
                    return internExpression(new NameRef(str2));
            }
        }
        if (kind == TokenKind.STRING || kind == TokenKind.INTEGER || kind == TokenKind.DECIMAL || kind == TokenKind.BOOLEAN) {
            // The value type codes are 4 for int, 2 for long, 0 for double, 1 for boolean and 3
            // for string, and parsePrimary applies them the same way in each case.
            if (kind == TokenKind.INTEGER) {
                try {
                    Integer integer = Integer.parseInt(next.name);
                    return internExpression(new ValueWrapper(integer, 4));
                } catch (Exception e) {
                    try {
                        // For example, 2147483648 fails Integer.parseInt because it exceeds
                        // Integer.MAX_VALUE, but it fits a long and so becomes a type-2 value.
                        Long longValue = Long.parseLong(next.name);
                        return internExpression(new ValueWrapper(longValue, 2));
                    } catch (Exception e2) {
                        // not a number that fits a long: handled as a string value below
                    }
                }
            } else if (kind == TokenKind.DECIMAL) {
                // Unlike the integer path there is no catch here, so a DECIMAL token that
                // Double.parseDouble rejects ends the parse with NumberFormatException.
                Double doubleValue = Double.parseDouble(next.name);
                return internExpression(new ValueWrapper(doubleValue, 0));
            } else if (kind == TokenKind.BOOLEAN) {
                // Boolean.parseBoolean yields true only for the text true in any letter case;
                // every other text becomes false.
                Boolean booleanValue = Boolean.parseBoolean(next.name);
                return internExpression(new ValueWrapper(booleanValue, 1));
            }
            // STRING tokens arrive here directly, and INTEGER tokens arrive here when both numeric
            // parses fail.
            String unquoted = StringUtils.unquote(next.name);
            return internExpression(new ValueWrapper(unquoted, 3));
        }
        if (kind == TokenKind.CLASS_LITERAL) {
            return internExpression(new ClassLiteral(next.name));
        } else if (kind == TokenKind.KEYWORD) {
            String str4 = next.name;
            int hashCode = str4.hashCode();
            // Only the two keyword constants are recognized in expression position; any other
            // keyword leaves i at -1 and the method returns null.
            if (hashCode != 3392903) {
                if (hashCode == 109801339 && str4.equals(KEYWORD_SUPER)) {
                    i = 1;
                }
            } else if (str4.equals(KEYWORD_NULL)) {
                i = 0;
            }
            switch (i) {
                case 1:
                    String str3 = StringFog.decrypt("", "");
                    String str5 = StringFog.decrypt("", "");
                    // After the keyword, one specific token must follow, and then parseSuffix
                    // reads the member that is accessed on a NameRef holding the keyword text.
                    expectToken(nextToken(arrayList), str3, next, str5);
                    String superKeyword = KEYWORD_SUPER;
                    return parseSuffix(internExpression(new NameRef(superKeyword)), arrayList);
                case 0:
                    // takes the singleton's lock once before reading it
                    synchronized (EmptyNode.class) {
                    }
                    // The null literal returns the shared singleton directly, without going
                    // through the intern map.
                    return EmptyNode.INSTANCE;
            }
            return null;
        } else if (kind != TokenKind.SYMBOL) {
            throw new ScriptSyntaxException(this.line, null, StringFog.decrypt("", "") + next);
        } else {
            String str6 = next.name;
            int hashCode = str6.hashCode();
            if (hashCode != 33) {
                if (hashCode != 40) {
                    if (hashCode != 45) {
                        if (hashCode != 91) {
                            // A block-open symbol in expression position starts a map literal; in
                            // statement position parseElement sees it first and treats it as a
                            // block.
                            if (hashCode == 123 && str6.equals(BLOCK_OPEN)) {
                                i = 2;
                            }
                        } else if (str6.equals(StringFog.decrypt("", ""))) {
                            i = 1;
                        }
                    } else if (str6.equals(StringFog.decrypt("", ""))) {
                        i = 4;
                    }
                } else if (str6.equals(StringFog.decrypt("", ""))) {
                    i = 0;
                }
            } else if (str6.equals(StringFog.decrypt("", ""))) {
                i = 3;
            }
            switch (i) {
                case 2:
                    HashMap map = new HashMap();
                    // Mode 2 items come back as Pairs of String key and Expression value; with a
                    // duplicate key, HashMap.put keeps the later value.
                    ArrayList arrayListParseDelimitedList2 = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 2));
                    int size = arrayListParseDelimitedList2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Pair pair = (Pair) arrayListParseDelimitedList2.get(i2);
                        map.put((String) pair.first, (Expression) pair.second);
                    }
                    return internExpression(new MapNode(map));
                case 0:
                    Expression expressionParseUnary2 = parseExpression(arrayList);
                    // The group node is built before the closing token is checked so that the
                    // error message can show what was parsed.
                    Expression group = internExpression(new GroupNode(expressionParseUnary2));
                    String str7 = StringFog.decrypt("", "");
                    String str8 = StringFog.decrypt("", "");
                    expectToken(nextToken(arrayList), str7, group, str8);
                    return group;
                case 1:
                    ArrayList arrayListParseDelimitedList3 = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 0));
                    return internExpression(new ArrayNode(arrayListParseDelimitedList3));
                case 3:
                    // This prefix operator takes a postfix operand, so suffixes bind tighter, and
                    // its result does not reach the arithmetic loops as an operand until it
                    // returns.
                    Expression operand = parsePostfix(arrayList);
                    return internExpression(new UnaryOperation(operand, 2));
                case 4:
                    // Negation is encoded as 0 minus the operand, with an int zero of type code 4;
                    // for -5 this builds ArithmeticNode(0, 5, 3).
                    Integer zero = 0;
                    Expression zeroExpression = internExpression(new ValueWrapper(zero, 4));
                    // The operand is a single primary, so suffixes after it are applied by the
                    // calling parsePostfix to the negated result.
                    Expression negated = parsePrimary(arrayList);
                    return internExpression(new ArithmeticNode(zeroExpression, negated, 3));
                default:
                    throw new ScriptSyntaxException(this.line, null, StringFog.decrypt("", "") + next.name);
            }
        }
    }

    /**
     * Looks at the current token without advancing and returns null when the cursor is at or past
     * the end, which is why parseElement compares tokenIndex to the size before peeking for else.
     */
    public final Token peekToken(ArrayList<Token> arrayList) {
        try {
            return this.tokenIndex < arrayList.size() ? arrayList.get(this.tokenIndex) : null;
        } catch (Exception e) {
            throw new ScriptSyntaxException(this.line, e, StringFog.decrypt("", ""));
        }
    }

    /**
     * Parses one statement, choosing the form from its first token; an unrecognized first token is
     * pushed back and the statement is read as an expression followed by a terminator.
     */
    public final StackedStep parseElement(ArrayList<Token> arrayList) {
        String str = nextToken(arrayList).name;
        int hashCode = str.hashCode();
        String str2 = BLOCK_OPEN;
        int b;
        switch (hashCode) {
            case -934396624:
                if (str.equals(KEYWORD_RETURN)) {
                    b = 4;
                    break;
                }
                b = -1;
                break;
            case -567202649:
                if (str.equals(KEYWORD_CONTINUE)) {
                    b = 6;
                    break;
                }
                b = -1;
                break;
            case 59:
                if (str.equals(StringFog.decrypt("", ""))) {
                    b = 0;
                    break;
                }
                b = -1;
                break;
            case 123:
                if (str.equals(str2)) {
                    b = 7;
                    break;
                }
                b = -1;
                break;
            case 3357:
                if (str.equals(KEYWORD_IF)) {
                    b = 1;
                    break;
                }
                b = -1;
                break;
            case 101577:
                if (str.equals(KEYWORD_FOR)) {
                    b = 2;
                    break;
                }
                b = -1;
                break;
            case 115131:
                if (str.equals(KEYWORD_TRY)) {
                    b = 8;
                    break;
                }
                b = -1;
                break;
            case 116519:
                if (str.equals(KEYWORD_VAR)) {
                    b = 9;
                    break;
                }
                b = -1;
                break;
            case 94001407:
                if (str.equals(KEYWORD_BREAK)) {
                    b = 5;
                    break;
                }
                b = -1;
                break;
            case 113101617:
                if (str.equals(KEYWORD_WHILE)) {
                    b = 3;
                    break;
                }
                b = -1;
                break;
            default:
                b = -1;
                break;
        }
        Expression expression = null;
        StackedStep elseStep = null;
        switch (b) {
            case 0:
                // A lone terminator is an empty statement, stored as an ExpressionStatement with
                // no expression.
                return internValue(new ExpressionStatement(null));
            case 1: {
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Expression expressionParseUnary2 = parseExpression(arrayList);
                String str3 = StringFog.decrypt("", "");
                String str4 = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), str3, expressionParseUnary2, str4);
                // The branch is any single statement, including a block; a nested if takes the
                // else that follows, because the inner call peeks for it first.
                StackedStep handler = parseElement(arrayList);
                if (this.tokenIndex < arrayList.size()) {
                    Token peeked = peekToken(arrayList);
                    String elseKeyword = KEYWORD_ELSE;
                    if (peeked.name.equals(elseKeyword)) {
                        // The else keyword was only peeked, so the cursor is moved past it by hand
                        // before the else statement is parsed.
                        this.tokenIndex++;
                        elseStep = parseElement(arrayList);
                    }
                }
                return internValue(new ConditionalNode(expressionParseUnary2, handler, elseStep, this.depth));
            }
            case 2: {
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                String initEnd = StringFog.decrypt("", "");
                Expression expressionParseUnary3;
                // The initializer is optional: when the next token is already the separator, it is
                // skipped with tokenIndex++ and the initializer stays null.
                if (!peekToken(arrayList).name.equals(initEnd)) {
                    expressionParseUnary3 = parseExpression(arrayList);
                    String initMessage = StringUtils.concat("", "", initEnd);
                    expectToken(nextToken(arrayList), initEnd, expressionParseUnary3, initMessage);
                } else {
                    expressionParseUnary3 = null;
                    this.tokenIndex++;
                }
                // The condition is not optional; parseExpression is always called here, so an
                // empty condition slot fails inside parsePrimary.
                Expression expressionParseUnary4 = parseExpression(arrayList);
                String conditionEnd = StringFog.decrypt("", "");
                String conditionMessage = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), conditionEnd, expressionParseUnary4, conditionMessage);
                String updateEnd = StringFog.decrypt("", "");
                // The update is optional as well; when it is absent, expression keeps its initial
                // null and the closing token is skipped.
                if (!peekToken(arrayList).name.equals(updateEnd)) {
                    expression = parseExpression(arrayList);
                    String updateMessage = StringUtils.concat("", "", updateEnd);
                    expectToken(nextToken(arrayList), updateEnd, expression, updateMessage);
                } else {
                    this.tokenIndex++;
                }
                return internValue(new ForLoop(expressionParseUnary3, expressionParseUnary4, expression, parseElement(arrayList)));
            }
            case 3: {
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Expression expressionParseUnary5 = parseExpression(arrayList);
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internValue(new WhileLoop(expressionParseUnary5, parseElement(arrayList)));
            }
            case 4: {
                Token peeked = peekToken(arrayList);
                String str5 = StringFog.decrypt("", "");
                StackedStep statement;
                // Peeking at the terminator tells apart a bare return, which holds null, from a
                // return with a value.
                if (peeked.name.equals(str5)) {
                    statement = internValue(new ReturnStatement(null));
                } else {
                    statement = internValue(new ReturnStatement(parseExpression(arrayList)));
                }
                String str6 = StringFog.decrypt("", "");
                String str7 = StringFog.decrypt("", "");
                // The statement node is passed to expectToken only as context for the error
                // message.
                expectToken(nextToken(arrayList), str6, statement, str7);
                return statement;
            }
            case 5:
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // Codes 0 and 1 distinguish the two jump statements; each must be followed
                // directly by its terminator token.
                return internValue(new JumpStatement(0));
            case 6:
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internValue(new JumpStatement(1));
            case 7:
                // The opening token was consumed as the dispatch token, which parseBlock requires.
                return parseBlock(arrayList);
            case 8: {
                // The try body must begin with the block-open token, which expectSkip consumes
                // before parseBlock reads the body.
                expectSkip(arrayList, str2, StringFog.decrypt("", ""));
                SequenceExpression blockEvaluator = parseBlock(arrayList);
                String catchMessage = StringFog.decrypt("", "");
                expectSkip(arrayList, KEYWORD_CATCH, catchMessage);
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Token next = nextToken(arrayList);
                TokenKind identifier = TokenKind.IDENTIFIER;
                String identifierMessage = StringFog.decrypt("", "");
                // The catch variable must be an IDENTIFIER token; the error reports the expected
                // and actual kinds along with the parsed try block.
                if (!next.source.equals(identifier)) {
                    fail(buildErrorMessage(identifier.toString(), next.source.toString(), blockEvaluator, identifierMessage));
                    // fail always throws; this line only tells the compiler that the branch ends
                    // here.
                    throw null;
                }
                NameRef nameRef = (NameRef) internExpression(new NameRef(next.name));
                expectSkip(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                expectSkip(arrayList, str2, StringFog.decrypt("", ""));
                SequenceExpression blockEvaluator2 = parseBlock(arrayList);
                // Holds the try block, the catch block and the NameRef that receives the caught
                // value.
                return internValue(new FallbackExpression(blockEvaluator, blockEvaluator2, nameRef));
            }
            case 9: {
                // A declaration list is items separated by the separator token up to the
                // terminator, each parsed by the DelegatingEvaluator in mode 1.
                ArrayList declarations = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 1));
                return internValue(new StatementList(declarations));
            }
            default: {
                // Steps back so the first token, which matched no statement keyword, becomes the
                // start of the expression.
                this.tokenIndex--;
                Expression exp = parseExpression(arrayList);
                String str8 = StringFog.decrypt("", "");
                String str9 = StringFog.decrypt("", "");
                expectToken(nextToken(arrayList), str8, exp, str9);
                return internValue(new ExpressionStatement(exp));
            }
        }
    }

    /**
     * Reads at most one comparison operator and recurses on the right, so a < b < c groups as a <
     * (b < c).
     */
    public final Expression parseComparisonOp(ArrayList<Token> arrayList) {
        Expression expressionParseAdditive = parseAdditive(arrayList);
        if (this.tokenIndex < arrayList.size()) {
            String str = nextToken(arrayList).name;
            int hashCode = str.hashCode();
            int i;
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983 && str.equals(StringFog.decrypt("", ""))) {
                                    i = 5;
                                } else {
                                    i = -1;
                                }
                            } else if (str.equals(StringFog.decrypt("", ""))) {
                                i = 0;
                            } else {
                                i = -1;
                            }
                        } else if (str.equals(StringFog.decrypt("", ""))) {
                            i = 4;
                        } else {
                            i = -1;
                        }
                    } else if (str.equals(StringFog.decrypt("", ""))) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                } else if (str.equals(StringFog.decrypt("", ""))) {
                    i = 3;
                } else {
                    i = -1;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 2;
            } else {
                i = -1;
            }
            switch (i) {
                case 0:
                    // Two operators build EqualityCheck in modes 1 and 0, and the other four build
                    // OperatorCondition with codes 1, 3, 0 and 2.
                    return internExpression(new EqualityCheck(expressionParseAdditive, parseComparisonOp(arrayList), 1));
                case 1:
                    return internExpression(new EqualityCheck(expressionParseAdditive, parseComparisonOp(arrayList), 0));
                case 2:
                    return internExpression(new OperatorCondition(expressionParseAdditive, parseComparisonOp(arrayList), 1));
                case 3:
                    return internExpression(new OperatorCondition(expressionParseAdditive, parseComparisonOp(arrayList), 3));
                case 4:
                    return internExpression(new OperatorCondition(expressionParseAdditive, parseComparisonOp(arrayList), 0));
                case 5:
                    return internExpression(new OperatorCondition(expressionParseAdditive, parseComparisonOp(arrayList), 2));
                default:
                    this.tokenIndex--;
                    return expressionParseAdditive;
            }
        }
        return expressionParseAdditive;
    }

    /**
     * Called after a member symbol is consumed; it reads a member name and then decides between a
     * field access and a call.
     */
    public final Expression parseSuffix(Expression expression, ArrayList<Token> arrayList) {
        Token next = nextToken(arrayList);
        ArrayList arrayListParseDelimitedList = null;
        // A member name must be an IDENTIFIER token; anything else throws with the token in the
        // message.
        if (next.source != TokenKind.IDENTIFIER) {
            throw new ScriptSyntaxException(this.line, null, StringFog.decrypt("", "") + next);
        }
        String str = next.name;
        Token token = nextToken(arrayList);
        String str2 = StringFog.decrypt("", "");
        // One token opens an extra list, parsed in mode 3 and closed by a required token, that
        // comes before the call's argument list; the argument list is then parsed with
        // arrayListParseDelimitedList still holding the extra list.
        if (token.name.equals(str2)) {
            arrayListParseDelimitedList = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 3));
            String str3 = StringFog.decrypt("", "");
            String str4 = StringFog.decrypt("", "");
            expectToken(nextToken(arrayList), str3, arrayListParseDelimitedList, str4);
        } else {
            String str3 = StringFog.decrypt("", "");
            // When the next token is neither of the two openers, it is pushed back and the result
            // is a plain field access.
            if (!token.name.equals(str3)) {
                this.tokenIndex--;
                return internExpression(new FieldAccessor(expression, str));
            }
        }
        ArrayList arguments = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new DelegatingEvaluator(this, 0));
        // The extra list is null when it was not written, so ReflectiveCall receives either null
        // or a parsed list as its third argument.
        return internExpression(new ReflectiveCall(expression, str, arrayListParseDelimitedList, arguments));
    }

    /**
     * Returns the token at the cursor and post-increments it, so after a return tokenIndex already
     * points at the following token.
     */
    public final Token nextToken(List<Token> list) {
        try {
            if (this.tokenIndex >= list.size()) {
                // Running out of tokens is reported as a syntax error with the current line, not
                // as an index error.
                throw new ScriptSyntaxException(this.line, null, StringFog.decrypt("", ""));
            }
            return list.get(this.tokenIndex++);
        } catch (Exception e) {
            throw new ScriptSyntaxException(this.line, e, StringFog.decrypt("", ""));
        }
    }

    /**
     * Expects the opening token to be consumed already, and parses statements until a peeked token
     * equals the closing text.
     */
    public final SequenceExpression parseBlock(ArrayList<Token> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // The new depth is saved in b so that the SequenceExpression records the level of this
        // block, even after nested blocks raise and lower the shared counter; depth 0 gives 1
        // here, and a block inside gives 2.
        byte b = (byte) (this.depth + 1);
        this.depth = b;
        for (Token token = peekToken(arrayList); !token.name.equals(StringFog.decrypt("", "")); token = peekToken(arrayList)) {
            this.line++;
            arrayList2.add(parseElement(arrayList));
        }
        // The closing token was only peeked, so it is consumed here; an empty block yields an
        // empty statement list.
        this.tokenIndex++;
        this.line++;
        SequenceExpression sequenceExpression = (SequenceExpression) internValue(new SequenceExpression(arrayList2, b));
        // Restoring depth only on a normal return leaves it raised if a nested parse throws; this
        // does not matter while a failed parse is abandoned.
        this.depth = (byte) (this.depth - 1);
        return sequenceExpression;
    }

    /**
     * Parses zero or more items separated by the separator token and ended by str; for example,
     * the tokens item SEP item END give two items and leave the cursor after END.
     */
    public final ArrayList parseDelimitedList(ArrayList<Token> arrayList, String str, ListFunction listFunction) {
        ArrayList arrayList2 = new ArrayList();
        Token first = nextToken(arrayList);
        // An immediate terminator means an empty list; the token is consumed and no item parser is
        // called.
        if (first.name.equals(str)) {
            return arrayList2;
        }
        // The first token belongs to the first item, so it is pushed back before listFunction
        // reads it.
        this.tokenIndex--;
        arrayList2.add(listFunction.apply(arrayList));
        Token next = nextToken(arrayList);
        // Each separator is followed by another item, so a separator directly before the
        // terminator makes the item parser start on the terminator.
        while (next.name.equals(StringFog.decrypt("", ""))) {
            arrayList2.add(listFunction.apply(arrayList));
            next = nextToken(arrayList);
        }
        StringBuilder builder = new StringBuilder();
        AdUtils.appendTo("", "", builder, str);
        // The first token that is not a separator must be the terminator; otherwise expectToken
        // throws, with the items parsed so far as context.
        expectToken(next, str, arrayList2, AdUtils.toText("", "", builder));
        return arrayList2;
    }

    /**
     * Compares the token's text with str exactly; on a mismatch it builds a message from the
     * expected text, the actual token text, the context object obj and the hint str2, and throws.
     */
    public final void expectToken(Token token, String str, Object obj, String str2) {
        if (token.name.equals(str)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        AdUtils.appendTo("", "", sb, str);
        StringBuilder append = new StringBuilder().append(StringFog.decrypt("", "")).append(token.name);
        fail(buildErrorMessage(AdUtils.toText("", "", sb), AdUtils.toText("", "", append), obj, str2));
        // Unreachable because fail always throws; it marks the path as terminating.
        throw null;
    }

    /**
     * Always throws, stamping the exception with the current line counter.
     */
    public final void fail(String str) {
        throw new ScriptSyntaxException(this.line, null, str);
    }

    /**
     * Consumes exactly one token, which must equal str; no context object is given, so the message
     * carries no object part.
     */
    public final void expectSkip(ArrayList<Token> arrayList, String str, String str2) {
        expectToken(nextToken(arrayList), str, null, str2);
    }
}
