package com.dralatec.traceback.ads;

import java.util.List;

/** A block: its statements in order, up to the first that leaves it (return, break, continue). */
public final class Sequence extends Statement {
    private final List<Statement> statements;

    public Sequence(List<Statement> statements) {
        this.statements = statements;
    }

    /** The value of the last statement, or of the one that left the block. */
    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        ConfigValue value = new ConfigValue(null);
        for (Statement statement : statements) {
            value = statement.evaluate(registry, session);
            if (value.isEnabled() || value.isFlagged() || value.isMarked()) {
                return value;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Statement statement : statements) {
            builder.append(statement);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sequence && statements.equals(((Sequence) o).statements);
    }

    @Override
    public int hashCode() {
        return statements.hashCode();
    }
}
