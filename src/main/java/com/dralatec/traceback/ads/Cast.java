package com.dralatec.traceback.ads;

/** A loop that runs its body while its condition holds. */
public final class Cast extends Statement {
    private final Expression condition;
    private final Statement body;

    public Cast(Expression condition, Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        while (condition.evaluateChain(registry, session).isTruthy()) {
            ConfigValue result = body.evaluate(registry, session);
            if (result.isFlagged()) {
                break;
            } else if (result.isEnabled()) {
                return result;
            }
        }
        return new ConfigValue(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Cast)) {
            return false;
        }
        Cast that = (Cast) o;
        return condition.equals(that.condition) && body.equals(that.body);
    }

    @Override
    public int hashCode() {
        return condition.hashCode() * 31 + body.hashCode();
    }
}
