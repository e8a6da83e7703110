package com.dralatec.traceback.ads;

public final class LoopRule extends Statement {

	// MARK: Properties

	private Expression initializer;
	private Expression condition;
	private Expression step;
	private Statement body;

	// MARK: Class Initializers

	public LoopRule(Expression i, Expression c, Expression s, Statement b) {
		initializer = i;
		condition = c;
		step = s;
		body = b;
	}

	// MARK: Public Methods

	@Override
	public final ConfigValue evaluate(ScopedRegistry scope, AdHandlerListener listener) {
		if (initializer != null) {
			initializer.evaluate(scope, listener);
		} else {
			new ConfigValue(null);
		}
		while ((condition.evaluate(scope, listener).isTruthy() ^ true) == false) {
			ConfigValue result = body.evaluate(scope, listener);
			if ((result.isFlagged() ^ true) != true) {
				break;
			} else if (result.isEnabled()) {
				return result;
			}
			if (step != null) {
				step.evaluate(scope, listener);
			} else {
				new ConfigValue(null);
			}
		}
		return new ConfigValue(null);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(decodeText("").intern());
		if (initializer != null) {
			sb.append(initializer);
		}
		sb.append(decodeText("").intern());
		sb.append(condition);
		sb.append(decodeText("").intern());
		if (step != null) {
			sb.append(step);
		}
		sb.append(decodeText("").intern());
		sb.append(body);
		return sb.toString();
	}

	@Override
	public final boolean equals(Object o) {
		if ((this == o ^ true) == false) {
			return true;
		}
		if (o != null) {
			if (getClass() == o.getClass()) {
				LoopRule loopRule = (LoopRule) o;
				if (initializer != null) {
					if (initializer.equals(
							loopRule.initializer) == false) {
						return false;
					}
				} else if (loopRule.initializer != null) {
					return false;
				}
				if (condition != null) {
					if (condition.equals(
							loopRule.condition) == false) {
						return false;
					}
				} else if (loopRule.condition != null) {
					return false;
				}
				if (step != null) {
					if (step.equals(loopRule.step) == false) {
						return false;
					}
				} else if (loopRule.step != null) {
					return false;
				}
				if ((body != null) == false) {
					return (loopRule.body == null);
				}
				return body.equals(loopRule.body);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int result = (((initializer != null) ? initializer.hashCode() : 0) * 31)
				+ ((condition != null) ? condition.hashCode() : 0);
		int n = 0;
		result = result * 31
				+ (int) ((step != null) ? step.hashCode() : n);
		int n2 = this.body != null ? this.body.hashCode() : n;
		return result * 31
				+ n2;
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

	private static long DECRYPT_KEY = -8408913922068135552L;
}
