/*
 * A string written in a script, whose value is its text, wrapped in a new ConfigValue on each
 * evaluation. It prints as the bare text without quotes, and equals and hashCode use the text
 * alone, not the location.
 */
package com.dralatec.traceback.ads;

/** A string written in the script. */
public final class StringLiteral extends Expression {
    private final String text;

    public StringLiteral(String text, Location2 location) {
        super(location);
        this.text = text;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(text);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringLiteral && text.equals(((StringLiteral) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
