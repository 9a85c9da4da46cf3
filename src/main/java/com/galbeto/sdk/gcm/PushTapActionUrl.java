/*
 * Tap action that tracks the tap and then opens the URL given to setUrl in an activity that
 * handles ACTION_VIEW.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PushTapActionUrl extends PushTapAction {

    private String url;

    public PushTapActionUrl(String code, String title) {
        super(code, title);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void execute(Context context) {
        super.execute(context);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        // startActivity would throw if no activity matched, so in that case nothing is opened.
        boolean isIntentSafe = context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
        if (isIntentSafe) {
            context.startActivity(intent);
        }
    }

}
