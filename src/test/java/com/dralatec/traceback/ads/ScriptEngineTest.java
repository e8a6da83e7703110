package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    private final ScopedRegistry scope = new ScopedRegistry(null);

    private static Expression c(Object value) {
        return new Constant(value, null);
    }

    private static VariableExpression v(String name) {
        return new VariableExpression(name, null);
    }

    private static Statement set(String name, Expression value) {
        return new DelegatingRule(new SetExpression(v(name), value, null));
    }

    private static Sequence block(Statement... statements) {
        return new Sequence(Arrays.asList(statements));
    }

    private Object eval(Expression e) {
        return e.evaluateChain(scope, null).getValue();
    }

    @Test
    public void scriptHandlerStopsAtTheParsersHiddenStrings() {
        // a connector's script handler tokenizes its source, then the parser loads its hidden string table
        try {
            AdsHandler.ofScript("owner", "handler", "x = 1;").invoke(scope, null, new ArrayList<Object>());
            fail();
        } catch (ExceptionInInitializerError expected) {
            assertTrue(expected.getCause() instanceof BufferUnderflowException);
        }
    }

    @Test
    public void tokenizerTellsKindsAndOffsets() {
        StringBuilder out = new StringBuilder();
        for (Token t : Tokenizer.tokenize("n_1 = Foo.bar(2.5, 'a b')<=-3 && true;;x[7]")) {
            out.append(t.getType().name().charAt(0)).append(t.getText()).append('@').append(t.getLocation()).append(' ');
        }
        assertEquals("Sn_1@0 P=@4 IFoo@6 P.@9 Sbar@10 P(@13 D2.5@14 P,@17 La b@19 P)@24 P<=@25 P-@27 N3@28 "
                + "P&&@30 Btrue@33 P;@37 P;@38 Sx@39 P[@40 N7@41 P]@42 ", out.toString());
        Token literal = Tokenizer.tokenize("\";\"").get(0);
        assertTrue(literal.isLiteral() && !literal.isSymbol(";"));
    }

    @Test
    public void loopsHonourContinueAndBreak() {
        scope.declare("sum", 0);
        // for (i = 0; i < 10; i = i + 1) { if (i == 2) continue; if (i == 4) break; sum = sum + i; }
        Statement loop = new LoopRule(new SetExpression(v("i"), c(0), null), new Equality(v("i"), c(10), null),
                new SetExpression(v("i"), new Addition(v("i"), c(1), null), null),
                block(new ConditionalRule(new GreaterThan(v("i"), c(2), null), new Noop(), null),
                        new ConditionalRule(new GreaterThan(v("i"), c(4), null), new Empty(), null),
                        set("sum", new Addition(v("sum"), v("i"), null))));
        loop.evaluate(scope, null);
        assertEquals(4, scope.get2("sum"));
    }

    @Test
    public void returnLeavesWhileLoopAndEnclosingBlock() {
        // while (true) { return 7; } after = 1;
        ConfigValue result = block(new Cast(c(true), block(new Wildcard(c(7)))), set("after", c(1)))
                .evaluate(scope, null);
        assertEquals(7, result.getValue());
        assertTrue(result.isEnabled());
        try {
            scope.get2("after");
            fail();
        } catch (IllegalArgumentException expected) {
            // the statement after the return never ran
        }
    }

    @Test
    public void tryBindsTheErrorAndRunsTheHandler() {
        Expression failing = new IndexAccess(new ListExpression(Collections.<Expression>emptyList(), null), c(0), null);
        ConfigValue result = new Assignment(block(new DelegatingRule(failing)), block(new Wildcard(v("e"))), v("e"))
                .evaluate(scope, null);
        assertTrue(result.getValue() instanceof IndexOutOfBoundsException);
        assertTrue(result.isEnabled());
        // or short-circuits: the failing right side never runs
        assertEquals(true, eval(new Pipeline(c(true), failing, null)));
        assertEquals(false, eval(new LogicalNot(new Pipeline(c(0), c("x"), null), null)));
    }

    @Test
    public void comparisonsFollowTheirParserRoles() {
        assertEquals(true, eval(new GreaterThan(c(1), c(1.0), null)));
        assertEquals(true, eval(new GreaterThan(new StringLiteral("a", null), new StringLiteral("a", null), null)));
        assertEquals(false, eval(new LessThan(Nil.instance(), Nil.instance(), null)));
        assertEquals(true, eval(new Equality(c(1), c(2L), null)));
        assertEquals(true, eval(new GreaterOrEqual(c(2), c(2), null)));
        assertEquals(false, eval(new NotEqual(c(1), c(2), null)));
        try {
            eval(new Equality(c("a"), c("b"), null));
            fail();
        } catch (RuntimeException expected) {
            // ordering needs numbers: ComparisonBase throws (its message is a hidden string)
        }
    }

    @Test
    public void arithmeticKeepsTheWiderOperandType() {
        assertEquals(1.5, eval(new Addition(c(1), c(0.5), null)));
        assertEquals(3, eval(new Division(c(7), c(2), null)));
        assertEquals(3L, eval(new Modulo(c(7L), c(4), null)));
        // (10 - 4) - 3, as the parser now groups a chain
        assertEquals(3, eval(new Subtraction(new Subtraction(c(10), c(4), null), c(3), null)));
    }

    @Test
    public void methodCallsGoToInvokerOrReflection() {
        final List<Object> seen = new ArrayList<Object>();
        ScriptInvoker invoker = new ScriptInvoker() {
            @Override
            public Object invoke(String name, List<Object> args, CallContext context, ScopedRegistry scope) {
                seen.add(name);
                seen.addAll(args);
                return "done";
            }
        };
        List<Expression> one = Collections.singletonList(c(1));
        assertEquals("done", eval(new FunctionDef(c(invoker), "run", null, one, null)));
        assertEquals(Arrays.<Object>asList("run", 1), seen);
        assertEquals("bc", eval(new FunctionDef(new StringLiteral("abc", null), "substring", null, one, null)));
        assertEquals("101", eval(new FunctionDef(c(Integer.class), "toBinaryString", null,
                Collections.singletonList(c(5)), null)));
        // a class without that static method answers as a Class object: scripts reflect on SDK classes
        assertEquals("java.lang.Math",
                eval(new FunctionDef(c(Math.class), "getName", null, new ArrayList<Expression>(), null)));
    }

    @Test
    public void indexAssignmentSetsListAndMapElements() {
        scope.declare("list", new ArrayList<Object>(Arrays.asList(1, 2)));
        eval(new Ternary(v("list"), c(1), c(9), null));
        assertEquals(9, eval(new IndexAccess(v("list"), c(1), null)));
        scope.declare("map", new java.util.HashMap<Object, Object>());
        eval(new Ternary(v("map"), new StringLiteral("k", null), c(true), null));
        assertEquals(true, eval(new IndexAccess(v("map"), new StringLiteral("k", null), null)));
    }
}
