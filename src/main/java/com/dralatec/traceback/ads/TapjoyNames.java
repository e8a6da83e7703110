/*
 * Describes the Tapjoy network to the ad library: its SDK class, a key pair, and a bridge built
 * for an agent. Every string comes from the names table by index, and entry 3 serves as both the
 * alias and the bridge's name.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.Tapjoy;
import com.dralatec.traceback.IAgent;

public final class TapjoyNames implements AdEntry2 {
    // hidden strings: class name, key pair, bridge name
    private static char[][] names = {};

    @Override
    public final String getClassName() {
        return decode(0).intern();
    }

    @Override
    public final Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        return new AdNetworkType.KeyPair(decode(1).intern(), decode(2).intern());
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        return new TapjoyBridge(decode(3).intern(), agent);
    }

    @Override
    public final String getAlias() {
        return decode(3).intern();
    }

    private static String decode(int index) {
        return new String(names[index]);
    }
}
