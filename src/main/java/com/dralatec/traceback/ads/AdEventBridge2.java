package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

    public final class AdEventBridge2 extends ScriptBridge {
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                char[] chars = new char[3044];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3044);
                encodedChars = chars;
                decodeKey = -5107870568134333101L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public AdEventBridge2(String protocol, IAgent agent) {
            super(protocol, agent);
        }

        @Override
        public final String getPage() {
            int step = flowCounter + 93;
            flowState = step % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int keyOffset;
            if (step % 2 != 0) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                keyOffset = 6;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                keyOffset = 18;
            }
            return agent.getFirstString(configClass, decodeString(1, '\0', keyOffset).intern());
        }

        @Override
        public final String getTag() {
            String page = getPage();
            if (page != null) {
                int step = flowCounter + 63;
                flowState = step % 128;
                String tag = step % 2 != 0 ? page.split(decodeString(1, '\0', 0).intern())[1]
                        : page.split(decodeString(0, '\0', 1).intern())[1];
                int nextStep = flowState + 73;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return tag;
            }
            return null;
        }
    }
