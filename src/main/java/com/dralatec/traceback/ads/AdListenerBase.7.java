package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public abstract class AdListenerBase extends TracebackComponent {

	public static final class Interstitial extends AdListenerBase {

		private static char[] key;
		private static long UUID;

		// Unpacks the character table and its seed
		static {
			try {
				char[] keyChars = new char[1233];

				ByteBuffer byteBuffer = ByteBuffer.wrap(""
						.getBytes("ISO-8859-1"));
				CharBuffer charBuffer = byteBuffer.asCharBuffer();

				charBuffer.get(keyChars, 0, keyChars.length);

				key = keyChars;
				UUID = -1329760685576524364L;
			} catch (final Throwable t) {
				throw rethrow$(t);
			}
		}

	}
}
