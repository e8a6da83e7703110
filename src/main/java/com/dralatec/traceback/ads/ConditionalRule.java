package com.dralatec.traceback.ads;

public final class ConditionalRule extends Statement {

	// MARK: Properties

	private Expression condition;
	private Statement thenRule;
	private Statement elseRule;

	// MARK: Class Initializers

	public ConditionalRule(Expression cond, Statement t, Statement e) {
		condition = cond;
		thenRule = t;
		elseRule = e;
	}

	// MARK: Public Methods

	@Override
	public final ConfigValue evaluate(ScopedRegistry scope, AdHandlerListener listener) {
		if (condition.evaluate(scope, listener).isTruthy() != false) {
			return thenRule.evaluate(scope, listener);
		} else {
			if (elseRule != null) {
				return elseRule.evaluate(scope, listener);
			} else {
				return new ConfigValue(Boolean.FALSE);
			}
		}
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(decodeText("").intern()).append(condition)
				.append(decodeText("").intern());
		if (!(thenRule instanceof Sequence)) {
			sb.append(decodeText("").intern());
		} else {
			sb.append(decodeText("")
					.intern());
		}
		sb.append(thenRule);
		if (elseRule != null) {
			if (!(elseRule instanceof Sequence)) {
				sb.append(decodeText("").intern());
			} else {
				sb.append(decodeText("")
						.intern());
			}
			sb.append(decodeText("")
					.intern());
			if ((elseRule instanceof Sequence)) {
				sb.append(decodeText("").intern());
			} else {
				sb.append(decodeText("")
						.intern());
			}
			sb.append(elseRule);
		}
		return sb.toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (!(this == o ^ true)) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		ConditionalRule that = (ConditionalRule) o;
		if (condition != null) {
			if (condition.equals(that.condition) == false) {
				return false;
			}
		} else if (that.condition != null) {
			return false;
		}
		if (thenRule != null) {
			if (thenRule.equals(that.thenRule) == false) {
				return false;
			}
		} else if (that.thenRule != null) {
			return false;
		}
		if ((elseRule != null) == false) {
			return (that.elseRule == null);
		} else {
			return elseRule.equals(that.elseRule);
		}
	}

	@Override
	public final int hashCode() {
		int result;
		int result2 = 0;
		int hashCode = condition != null ? condition.hashCode() : 0;
		int i = hashCode * 31;
		if (thenRule != null) {
			result = thenRule.hashCode();
		} else {
			result = 0;
		}
		if (elseRule != null) {
			result2 = elseRule.hashCode();
		}
		return (i + result) * 31 + result2;
	}

	// MARK: Private Methods

	// Decodes an obfuscated string literal
	private static String decodeText(String input) {
		final char[] cArray = input == null ? null : input.toCharArray();
		final char[] decodedStrInCharArray = BitShuffle.permute(DECRYPT_KEY, cArray);
		for (int index = 4; index < decodedStrInCharArray.length; index++) {
			decodedStrInCharArray[index] = (char) (decodedStrInCharArray[index] ^ decodedStrInCharArray[index % 4] ^ ((index - 4) * DECRYPT_KEY));
		}
		return new String(decodedStrInCharArray, 4, decodedStrInCharArray.length - 4);
	}

	private static long DECRYPT_KEY = -8723350558721707289L;
}
