package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AdListenerBase extends ScriptBridge {

    public static class SdkBridge extends AdListenerBase {
        private static int branchState;
        private static int branchSeed = 1;
        private static char[] encodedChars;
        private static long xorKey;
    }

    public static final class ClassResolver extends SdkBridge {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars = {};

        public ClassResolver(String eventName, IAgent agent) {
            super(eventName, agent);
        }

        @Override
        final Class loadClassByName(String className) {
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859
                            && (className.equals(decode("",
                            new int[]{}, true).intern()) ? 1 : 0) == 1) {
                        int next = branchSeed + 51;
                        branchState = next % 128;
                        if ((next % 2 != 0 ? 81 : 43) == 43) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                    }
                } else if (className.equals(decode("",
                        new int[]{}, false).intern())) {
                    index = 0;
                }
            } else if (className.equals(decode("",
                    new int[]{}, true).intern())) {
                int next = branchSeed + 59;
                branchState = next % 128;
                if ((next % 2 != 0 ? 7 : 33) != 33) {
                    index = 5;
                } else {
                    index = 2;
                }
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.loadClassByName(className);
                    }
                    return ListenerWrapper.class;
                }
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            Class<IArichMediaVideoView> result = IArichMediaVideoView.class;
            int next = branchState + 37;
            branchSeed = next % 128;
            int parity = next % 2;
            return result;
        }

        class ListenerWrapper
                implements IArichMediaVideoView.BaseVideoViewListener, AdEventListener {
            private static int branchState;
            private static int branchSeed = 1;
            private static char[] encodedChars = {};
            private static long xorKey = 1255483340148905026L;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext context;

            ListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener,
                            CallContext cx) {
                this.listener = listener;
                this.context = cx;
            }

            @Override
            public final Object getListener() {
                int next = branchState + 21;
                branchSeed = next % 128;
                int parity = next % 2;
                IArichMediaVideoView.BaseVideoViewListener result = this.listener;
                int after = branchSeed + 37;
                branchState = after % 128;
                int afterParity = after % 2;
                return result;
            }

            @Override
            public void onVideoError(boolean z) {
                ClassResolver.this.callScript(this, this.context, decode(0, '\ub172', 34).intern(), Boolean.valueOf(z));
                if ((this.listener != null ? 0 : 1) == 0) {
                    int next = branchSeed + 55;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 6 : 25) != 6) {
                        this.listener.onVideoError(z);
                    } else {
                        this.listener.onVideoError(z);
                        try {
                            ((ListenerWrapper) null).baseHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int next = branchSeed + 121;
                branchState = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onVideoCompleted(boolean z) {
                ClassResolver.this.callScript(this, this.context, decode(34, '\0', 38).intern(), Boolean.valueOf(z));
                if ((this.listener == null ? 1 : 0) != 1) {
                    int next = branchSeed + 67;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 15 : 74) != 74) {
                        this.listener.onVideoCompleted(z);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onVideoCompleted(z);
                    }
                }
                int next = branchState + 87;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 13 : 98) != 98) {
                    try {
                        ((ListenerWrapper) null).baseHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes a string from the encoded character table with the XOR key.
            private static String decode(int offset, char key, int length) {
                int next = branchSeed + 49;
                branchState = next % 128;
                int parity = next % 2;
                char[] chars = new char[length];
                int index = 0;
                while (true) {
                    if ((index < length ? 0 : 50) != 0) {
                        String s = new String(chars);
                        int after = branchSeed + 105;
                        branchState = after % 128;
                        if ((after % 2 != 0 ? 57 : 16) != 57) {
                            return s;
                        }
                        try {
                            int nullLength = ((Object[]) null).length;
                            return s;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                    index++;
                }
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        @Override
        final Map<String, ScriptBridge.Handler> getHandlers() {
            Map<String, ScriptBridge.Handler> handlers = super.getHandlers();
            ClassResolver resolver = this;
            handlers.put(decode("",
                    new int[]{}, false).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext cx) {
                    return ClassResolver.newListenerWrapper(resolver, (IArichMediaVideoView.BaseVideoViewListener) list.get(0), cx);
                }
            });
            int next = branchState + 123;
            ClassResolver.branchSeed = next % 128;
            int parity = next % 2;
            return handlers;
        }

        static ListenerWrapper newListenerWrapper(ClassResolver resolver, IArichMediaVideoView.BaseVideoViewListener listener, CallContext cx) {
            ListenerWrapper wrapper = resolver.new ListenerWrapper(listener, cx);
            int next = branchSeed + 11;
            branchState = next % 128;
            int parity = next % 2;
            return wrapper;
        }

        // Decodes a string from the encoded character table; the spec holds offset, length, shift and rotation.
        private static String decode(String mask, int[] spec, boolean reverse) {
            try {
                Object source = mask;
                int next = branchState + 35;
                branchSeed = next % 128;
                int parity = next % 2;
                int start = 1;
                if ((mask != null ? 0 : 1) == 0) {
                    source = mask.getBytes("");
                    next = branchSeed + 29;
                    branchState = next % 128;
                    parity = next % 2;
                }
                byte[] flags = (byte[]) source;
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                char[] decoded;
                if (flags != null) {
                    next = branchSeed + 45;
                    branchState = next % 128;
                    int index;
                    char previous;
                    if (next % 2 != 0) {
                        decoded = new char[length];
                        index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        index = 0;
                        previous = '\0';
                    }
                    for (; (index < length ? 1 : 0) == 1; index++) {
                        if ((flags[index] == 1 ? 1 : 0) != 0) {
                            next = branchSeed + 65;
                            branchState = next % 128;
                            if (next % 2 != 0) {
                                decoded[index] = (char) (chars[index] << 0 >>> 0 >>> previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            }
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    next = branchSeed + 29;
                    branchState = next % 128;
                    if (next % 2 != 0) {}
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = decoded[length - index - 1];
                    }
                } else {
                    result = decoded;
                }
                if (shift > 0) {
                    next = branchState + 53;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {
                        start = 0;
                    }
                    next = branchState + 11;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {}
                    while (start < length) {
                        next = branchSeed + 77;
                        branchState = next % 128;
                        if (next % 2 != 0) {
                            result[start] -= spec[5];
                            start += 85;
                            continue;
                        }
                        result[start] -= spec[2];
                        start++;
                    }
                }
                return new String(result);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
