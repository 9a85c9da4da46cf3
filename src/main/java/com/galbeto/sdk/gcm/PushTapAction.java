/*
 * Base for actions run when a push notification is tapped. It holds a code and a title, and
 * execute reports the tap to the network manager before subclasses navigate.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;
import android.text.TextUtils;

import com.galbeto.sdk.DatingApplication;

import java.io.Serializable;

public abstract class PushTapAction implements Serializable {

    private String code;
    private String title;

    public PushTapAction(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The context's application must be a DatingApplication; the tap is tracked only when code is
     * non-empty.
     */
    public void execute(Context context) {
        DatingApplication app = (DatingApplication) context.getApplicationContext();
        if (!TextUtils.isEmpty(code)) {
            app.getNetworkManager().trackPushTap(code);
        }
    }

}
