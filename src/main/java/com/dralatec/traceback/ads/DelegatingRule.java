package com.dralatec.traceback.ads;

/**
 * Statement that evaluates to the value of a single expression.
 */
public class DelegatingRule extends Statement {

	// MARK: Properties

	private Expression inner;

	// MARK: Class Initializers

	public DelegatingRule(Expression inner) {
		this.inner = inner;
	}

	// MARK: Methods

	final Expression getInner() {
		return inner;
	}

	@Override
	public ConfigValue evaluate(ScopedRegistry scope, AdHandlerListener listener) {
		if (!((inner == null))) {
			return inner.evaluate(scope, listener);
		} else {
			return new ConfigValue(null);
		}
	}

	@Override
	public String toString() {
		if (inner != null) {
			return inner + decodeText(-1780606586, -64, (short) 0, -1999077904, (byte) 0)
					.intern();
		} else {
			return decodeText(-1780606586, -64, (short) 0, -1999077904, (byte) 0)
					.intern();
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!((o == null) || (getClass() != o.getClass()))) {
			DelegatingRule that = (DelegatingRule) o;
			if (!((inner == null))) {
				return inner.equals(that.inner);
			} else {
				return (that.inner == null);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return (!(inner == null)) ? inner.hashCode() : 0;
	}

	// MARK: Private Methods

	// Decodes an obfuscated string literal from the data tables
	private static String decodeText(int startSeed, int count, short underK, int offset, byte nxt) {
		StringBuilder stringBuilder = new StringBuilder();
		int lengthOfString = count + LENGTH_OFFSET;
		// A length of -1 means the real length is stored in the data table
		boolean lengthFromTable = lengthOfString == -1;
		if (lengthFromTable) {
			if (BYTE_DATA == null) {
				lengthOfString = (short) (SHORT_DATA[INDEX_OFFSET + offset] + LENGTH_OFFSET);
			} else {
				lengthOfString = (byte) (BYTE_DATA[INDEX_OFFSET + offset] + LENGTH_OFFSET);
			}
		}
		if (lengthOfString > 0) {
			int d = offset + lengthOfString - 2 + INDEX_OFFSET + (lengthFromTable ? 1 : 0);
			char current = (char) (startSeed + CHAR_OFFSET);
			stringBuilder.append(current);
			for (int i = 1; i < lengthOfString; i++) {
				short d2;
				if (BYTE_DATA != null) {
					d2 = (byte) (BYTE_DATA[d] + underK);
				} else {
					d2 = (short) (SHORT_DATA[d] + underK);
				}
				d--;
				current += d2 ^ nxt;
				stringBuilder.append(current);
			}
		}
		return stringBuilder.toString();
	}

	private static short[] SHORT_DATA;

	private static byte[] BYTE_DATA = {
			(byte) 0
	};

	private static int CHAR_OFFSET = 1780606645;

	private static int LENGTH_OFFSET = 65;

	private static int INDEX_OFFSET = 1999077904;
}
