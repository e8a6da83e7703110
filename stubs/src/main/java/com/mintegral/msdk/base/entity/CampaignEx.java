// Stand-in for the Mintegral SDK class com.mintegral.msdk.base.entity.CampaignEx (outside code, not available here): only what the library calls.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private String packageName;
    private String clickUrl;
    private String imageUrl;
    private String iconUrl;
    private String id;
    private int linkType;
    private int adType;

    public String getPackageName() {
        return packageName;
    }

    public String getClickURL() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getAdType() {
        return adType;
    }
}
