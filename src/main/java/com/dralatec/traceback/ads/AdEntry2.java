package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** One ad network the library knows: the SDK class that proves it is present, its key pair, and its bridge. */
public interface AdEntry2 {

    String getClassName();

    Class getSdkClass();

    AdNetworkType.KeyPair getKeyPair();

    ScriptBridge createBridge(IAgent agent);

    String getAlias();
}
