package com.dralatec.traceback.ads;

/** A connector the controller sets up for one ad network: its name, versions, and life cycle. */
public interface Connector {

    String getName();

    String getValue();

    String getKey();

    /** The version the connector runs against, checked against its version range. */
    String getType();

    String getMinVersion();

    String getMaxVersion();

    String getMinSdkVersion();

    void shutdown();

    void refresh();

    String sdkVersion();
}
