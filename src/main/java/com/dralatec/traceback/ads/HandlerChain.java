/*
 * An abstract relay for JSON listener events. Each event method first fills the passed metadata
 * object in place with a key entry, taken from the subclass's toKey when missing, and a context
 * entry when missing. It then writes a debug log line that names the concrete class, and forwards
 * the same arguments to the listener set by setNext, or to an inert listener when none is set.
 * Call setNext before events arrive, or they stop at this link. Two static counters are stepped on
 * almost every call and are shared by all instances; their parity chooses between two log labels
 * in most methods.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HandlerChain<K, T> implements Listeners.JsonListener<K, T> {
    // Control-flow state; its parity picks which string offsets are decoded.
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter: each step adds a constant to one counter and stores the result
     * modulo 128 in the other, so both stay within 0..127.
     */
    private static int flowSelector;
    private static char[] keyTable = {};
    private static long xorKey = 5336506375547230189L;
    /**
     * The downstream link; it stays null until setNext is called, and passing null to setNext ends
     * the chain at this link again.
     */
    private Listeners.JsonListener<K, T> next;
    /**
     * Terminal sink with empty bodies, so an event that reaches the end of the chain is still
     * delivered somewhere and is then dropped.
     */
    private Listeners.JsonListener<K, T> noOpHandler = new Listeners.JsonListener<K, T>() {
        @Override
        public final void onInsert(JSONObject jsonObject, K t, T t1) {
        }

        @Override
        public final void onInsert(JSONObject jsonObject, K t, Object o, T t1) {
        }

        @Override
        public final void onRead(JSONObject jsonObject, K t, T t1) {
        }

        @Override
        public final void onRead(JSONObject jsonObject, K t, Object o, T t1) {
        }

        @Override
        public final void onDelete(JSONObject jsonObject, K t, T t1) {
        }

        @Override
        public final void onUpdate(JSONObject jsonObject, K t, T t1) {
        }

        @Override
        public final void onUpdate(JSONObject jsonObject, K t, Object o, T t1) {
        }

        @Override
        public final void onCreate(JSONObject jsonObject, K t, T t1) {
        }
    };

    /**
     * Replaces any earlier successor rather than appending to it, so each instance forwards to at
     * most one listener.
     */
    public final void setNext(Listeners.JsonListener<K, T> handler) {
        int i = flowSelector + 83;
        flowCounter = i % 128;
        this.next = handler;
        int i2 = flowCounter + 13;
        flowSelector = i2 % 128;
    }

    @Override 
    public void onCreate(JSONObject metadata, K key, T params) {
        // Worked example: with the initial flowCounter of 1, i is 64, flowSelector becomes 64, and
        // the even branch logs the first label before forwarding.
        int i = flowCounter + 63;
        flowSelector = i % 128;
        JSONObject metadata2;
        if (i % 2 == 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(0, 13, '\ua548').intern(), metadata2);
            if (this.next != null) {
                this.next.onCreate(metadata2, key, params);
                return;
            }
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(0, 49, '\ua548').intern(), metadata2);
            if (this.next != null) {
                this.next.onCreate(metadata2, key, params);
                return;
            }
        }
        int i2 = flowCounter + 79;
        flowSelector = i2 % 128;
        this.noOpHandler.onCreate(metadata2, key, params);
    }

    @Override 
    public void onDelete(JSONObject metadata, K key, T params) {
        int i = flowSelector + 55;
        flowCounter = i % 128;
        JSONObject metadata2;
        if (i % 2 == 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(88, 9, '\u912f').intern(), metadata2);
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(13, 19, '\u912f').intern(), metadata2);
        }
        // Both parity branches converge here, so forwarding does not depend on which label was
        // logged.
        Listeners.JsonListener<K, T> handler = this.next != null ? this.next : this.noOpHandler;
        handler.onDelete(metadata2, key, params);
        int i2 = flowSelector + 57;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
    }

    @Override 
    public final void onUpdate(JSONObject metadata, K key, Object sender, T params) {
        int i = flowSelector + 81;
        flowCounter = i % 128;
        JSONObject metadata2;
        if (i % 2 == 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(3, 32, '\0').intern(), metadata2);
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(32, 11, '\0').intern(), metadata2);
        }
        Listeners.JsonListener<K, T> handler = this.next != null ? this.next : this.noOpHandler;
        handler.onUpdate(metadata2, key, sender, params);
        int i2 = flowCounter + 119;
        flowSelector = i2 % 128;
    }

    @Override 
    public final void onRead(JSONObject metadata, K key, Object sender, T params) {
        int i = flowCounter + 25;
        flowSelector = i % 128;
        // This overload has no parity branch and always logs a single label.
        JSONObject metadata2 = ensureMetadata(metadata, params);
        logDebug(decodeString(43, 19, '\0').intern(), metadata2);
        Listeners.JsonListener<K, T> handler;
        if (this.next != null) {
            handler = this.next;
            int i2 = flowSelector + 19;
            flowCounter = i2 % 128;
        } else {
            handler = this.noOpHandler;
        }
        handler.onRead(metadata2, key, sender, params);
    }

    @Override 
    public final void onInsert(JSONObject metadata, K key, T params) {
        int i = flowCounter + 89;
        flowSelector = i % 128;
        JSONObject metadata2;
        if (i % 2 != 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(37, 68, '\u133d').intern(), metadata2);
            if (this.next == null) {
                this.noOpHandler.onInsert(metadata2, key, params);
                return;
            }
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(62, 9, '\u133d').intern(), metadata2);
            if (this.next == null) {
                this.noOpHandler.onInsert(metadata2, key, params);
                return;
            }
        }
        // Reached only when next is non-null, because both branches above return early through the
        // no-op sink otherwise.
        Listeners.JsonListener<K, T> handler = this.next;
        int i2 = flowCounter + 15;
        flowSelector = i2 % 128;
        handler.onInsert(metadata2, key, params);
    }

    @Override 
    public final void onRead(JSONObject metadata, K key, T params) {
        int i = flowSelector + 121;
        flowCounter = i % 128;
        JSONObject metadata2;
        if (i % 2 == 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(14, 60, '\u6583').intern(), metadata2);
            if (this.next == null) {
                this.noOpHandler.onRead(metadata2, key, params);
                return;
            }
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(71, 14, '\u6583').intern(), metadata2);
            if (this.next == null) {
                this.noOpHandler.onRead(metadata2, key, params);
                return;
            }
        }
        Listeners.JsonListener<K, T> handler = this.next;
        int i2 = flowCounter + 61;
        flowSelector = i2 % 128;
        handler.onRead(metadata2, key, params);
    }

    @Override 
    public final void onInsert(JSONObject metadata, K key, Object sender, T params) {
        int i = flowCounter + 7;
        flowSelector = i % 128;
        JSONObject metadata2;
        if (i % 2 != 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(25, 59, '\0').intern(), metadata2);
            if (this.next != null) {
                this.next.onInsert(metadata2, key, sender, params);
                return;
            }
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(85, 10, '\0').intern(), metadata2);
            if (this.next != null) {
                this.next.onInsert(metadata2, key, sender, params);
                return;
            }
        }
        int i2 = flowCounter + 69;
        flowSelector = i2 % 128;
        this.noOpHandler.onInsert(metadata2, key, sender, params);
    }

    @Override 
    public final void onUpdate(JSONObject metadata, K key, T params) {
        int i = flowCounter + 57;
        flowSelector = i % 128;
        JSONObject metadata2;
        if (i % 2 == 0) {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(95, 13, '\0').intern(), metadata2);
        } else {
            metadata2 = ensureMetadata(metadata, params);
            logDebug(decodeString(94, 59, '\0').intern(), metadata2);
        }
        Listeners.JsonListener<K, T> handler;
        // A null successor sends the event to the no-op sink, so callers never need their own null
        // check.
        if (this.next == null) {
            handler = this.noOpHandler;
        } else {
            handler = this.next;
            int i2 = flowCounter + 117;
            flowSelector = i2 % 128;
        }
        handler.onUpdate(metadata2, key, params);
        int i3 = flowCounter + 101;
        flowSelector = i3 % 128;
        if (i3 % 2 != 0) {
            // Throws a NullPointerException on this path.
            ((HandlerChain<?, ?>) null).superHashCode();
        }
    }

    /**
     * Mutates the caller's object and returns that same instance, so changes are visible to every
     * later link and to the caller. A null metadata is not checked, so has() throws a
     * NullPointerException that the JSONException handler does not catch.
     */
    private JSONObject ensureMetadata(JSONObject metadata, T t) {
        try {
            // An existing key entry is kept, so the first link in a chain that sets one decides
            // it, and toKey runs at most once per event object.
            if (!metadata.has(JsonKeys.KEY)) {
                metadata.put(JsonKeys.KEY, toKey(t));
                int i = flowCounter + 35;
                flowSelector = i % 128;
            }
            // A context already present is left alone. For example, an empty object leaves this
            // method holding both a key and a context entry.
            if (metadata.has(JsonKeys.CONTEXT)) {
                return metadata;
            }
            int i2 = flowSelector + 105;
            flowCounter = i2 % 128;
            metadata.put(JsonKeys.CONTEXT, ContextInfo.get());
            if (i2 % 2 == 0) {
                // Throws an ArithmeticException on this path.
                int quotient = 92 / 0;
            }
        } catch (JSONException e) {
            // On a JSON failure the error is logged and the object is returned as filled so far,
            // so forwarding still happens.
            LogUtils.LogError(decodeString(108, 21, '\u27e0').intern(), decodeString(132, 25, '\uccb3').intern(), e);
        }
        return metadata;
    }

    private void logDebug(String key, JSONObject handlers) {
        // Uses the same tag as the error log in ensureMetadata. The message is the runtime class
        // name, a short separator and the event label, and the metadata goes along as a separate
        // argument.
        LogUtils.LogDebug(decodeString(108, 21, '\u27e0').intern(),
                new StringBuilder().append(getClass().getName()).append(decodeString(129, 3, '\0').intern()).append(key)
                .toString(), handlers);
        int i = flowCounter + 69;
        flowSelector = i % 128;
        if (i % 2 != 0) {
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
    }

    // XOR-decodes length chars of keyTable starting at offset.
    private static String decodeString(int offset, int length, char key) {
        // Reads length entries of keyTable from offset; offset plus length must not exceed the
        // table size.
        int i = flowCounter + 109;
        flowSelector = i % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int i2 = flowCounter + 95;
            flowSelector = i2 % 128;
            // Each output character mixes its table entry with index times xorKey and with the
            // per-call key. The cast keeps only the low 16 bits.
            chars[index] = (char) (int) (keyTable[offset + index] ^ index * xorKey ^ key);
            int i3 = flowCounter + 29;
            flowSelector = i3 % 128;
        }
        return new String(chars);
    }

    /**
     * Supplies the key entry derived from the event parameters; it is called only when the
     * metadata lacks one.
     */
    protected abstract String toKey(T t);

    /**
     * Returns the hash code inherited from Object, which ignores any override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
