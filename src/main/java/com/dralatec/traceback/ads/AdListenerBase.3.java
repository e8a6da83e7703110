package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AdListenerBase extends ScriptBridge {
		
	public static class SdkBridge extends AdListenerBase {
		
		private static long cipherKey;
    	private static char[] chars;
    	
    	// Unpacks the character table from its byte encoding.
    	static { 
        	try {
        		String key = ""; 
        		byte[] bytes = key.getBytes(StandardCharsets.ISO_8859_1);
        		
        		CharBuffer charBuffer = 
        				ByteBuffer.wrap(bytes).asCharBuffer();
        		
                char[] xy = new char[1472];
                charBuffer.get(xy, 0, 1472);
                chars = xy;
                		
        		cipherKey = -5430778088858140167L;
			} catch (Throwable e) {
				throw rethrow(e);
			}
        }
	}
}
