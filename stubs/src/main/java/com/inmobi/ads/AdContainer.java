// Stand-in for the InMobi SDK class com.inmobi.ads.AdContainer (outside code, not available here): only what the library calls.
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    public static class EventType {
    }
}
