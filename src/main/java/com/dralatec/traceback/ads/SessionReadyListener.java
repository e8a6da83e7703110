/*
 * When the sync manager executes it, it calls TracebackImpl.access$8800, then asks SyncManager
 * whether the app id given at construction is allowed under a name built by decodeLiteral. If not
 * allowed, it calls access$7100, the same hook that CompletionListener.refresh triggers.
 */
package com.dralatec.traceback.ads;

final class SessionReadyListener implements Callback2 {
    private String appId;
    private InitTask parent;

    SessionReadyListener(InitTask initTask, String id) {
        parent = initTask;
        appId = id;
    }

    @Override
    public final void execute() {
        int i = rotationSlot + 121;
        rotationIndex = i % 128;
        int i1 = i % 2;
        TracebackImpl.access$8800(parent.outer);
        // The name is interned, so each call passes the same canonical String for equal contents.
        boolean isAllowed = SyncManager.getInstance().isAllowed(decodeLiteral(6, 0, '\u4e29').intern(), appId);
        if (!isAllowed) {
            int i2 = rotationIndex + 15;
            rotationSlot = i2 % 128;
            if (i2 % 2 != 0) {
                TracebackImpl.access$7100(parent.outer);
                // deliberately dereferences null and throws
                int length = ((Object[]) null).length;
            } else {
                TracebackImpl.access$7100(parent.outer);
            }
            int i3 = rotationSlot + 79;
            rotationIndex = i3 % 128;
            if (i3 % 2 == 0) {}
        }
    }

    /**
     * Produces length chars, each the keyChar entry at offset plus i, XORed with i times keyMask
     * and with c, with only the low 16 bits of that long result kept by the char cast.
     */
    private static String decodeLiteral(int length, int offset, char c) {
        char[] result = new char[length];
        int i = 0;
        while (true) {
            boolean done = i >= result.length;
            if (done == true) {
                return new String(result);
            } else {
                int i2 = rotationIndex + 115;
                rotationSlot = i2 % 128;
                int i3 = i2 % 2;
                result[i] = (char) (keyChar[offset + i] ^ ((i * keyMask) ^ c));
                i++;
                int i4 = rotationIndex + 39;
                rotationSlot = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    private static char[] keyChar = new char[]{};
    private static long keyMask = -3061460607875946979L;

    private static int rotationIndex = 1;
    private static int rotationSlot = 0;
}
