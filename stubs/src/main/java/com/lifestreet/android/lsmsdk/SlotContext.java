// Stand-in for the LifeStreet SDK's SlotContext (com.lifestreet.android.lsmsdk): only the members the library calls.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    private SlotType slotType;
    private String slotUrl;
    private String slotTag;
    private Map<String, String> slotQueryParams;

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public Map<String, String> getSlotQueryParams() {
        return slotQueryParams;
    }
}
