/*
 * Reports a missing or failed HTTP response to a listener as a SafeRunnable, which LoadTask posts
 * when its supplier returns null. The status is -1 without a response, otherwise the response's
 * status code, and it is appended to a message built by decodeText.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
     * Reports a missing response to the listener.
     */
    /* package */final class ResultRunnable extends SafeRunnable {

        /**
         * Static counters shared by all instances and by decodeText; each update keeps them within
         * 0..127 by taking a sum modulo 128.
         */
        private static int index = 1;
        private static int sequence;

        private LoadTask task;
        private HttpResponse response;
        private Listener listener;

        /* package */ ResultRunnable(LoadTask task, HttpResponse response, Listener listener) {
            this.task = task;
            this.response = response;
            this.listener = listener;
        }

        /**
         * Notify the listener of the result.
         */
        @Override
        public final void safeRun() throws Exception {
            int status;
            // A null response yields status -1, the case LoadTask creates when its supplier
            // returns null.
            if (response == null) {
                status = -1;
            } else {
                int step = sequence + 13;
                index = step % 128;
                if (step % 2 == 0) {
                    status = response.getStatus().getCode();
                    throw new ArithmeticException();
                }
                status = response.getStatus().getCode();
            }
            listener.onFailure(response, decodeText("").intern()
                    + status);
            index = (sequence + 35) % 128;
        }

        /**
         * Encrypted string key.
         */
        private static long key = 5729273954458805898L;
        
        private static String decodeText(String encoded) {
            char[] chars;
            if (encoded != null) {
                int step = sequence + 111;
                index = step % 128;
                chars = encoded.toCharArray();
                if (step % 2 == 0) {
                    throw new ArithmeticException();
                }
            } else {
                chars = null;
            }
            // The first character acts as a salt: each later character i is XORed with i times
            // that salt and with key, so the output is one character shorter.
            char xor = chars[0];
            final char[] decoded = new char[(chars.length - 1)];
            char[] data = decoded;
            for (int i = 1; i < chars.length; i++) {
                int step = index + 101;
                sequence = step % 128;
                data[i - 1] = (char) (chars[i] ^ (i * xor) ^ key);
            }
            return new String(decoded);
        }
    }
