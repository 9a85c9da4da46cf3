/*
 * Push message handler that logs the event and navigates home, whatever the intent holds; the icon
 * ids and ticker text go to BasePushMessage.
 */
package com.galbeto.sdk.gcm;

import android.content.Context;
import android.content.Intent;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.util.ErrorLogger;

public class ShowHomePushMessage extends BasePushMessage {
    private final String tag = "ShowHomePushMessage";

    public ShowHomePushMessage(int smallIconId, int bigIconId, String tickerText) {
        super(smallIconId, bigIconId, tickerText);
    }

    @Override
    public void handle(Context context, Intent intent) {
        ErrorLogger.log(tag, "=== Home notification ===");

        ((DatingApplication) context.getApplicationContext()).getNavigationManager().showHome();
    }
}
