/*
 * Holds one action of a push payload: code, type, icon, label, url, deep link and user id, each
 * read through a getter, plus a reference to the PushPayload given at construction.
 */
package com.galbeto.sdk.gcm;

public class PushAction {

    private String code;
    private String type;
    private String icon;
    private String label;
    private String url;
    private String deepLink;
    private String userId;

    /**
     * Set once by the constructor and visible inside the package.
     */
    final PushPayload payload;

    public PushAction(PushPayload payload) {
        this.payload = payload;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

}
