/*
 * Always-available check action that clears the resend-email pending flag and posts
 * ActionCompletedEvent, which lets ActionQueue remove it and run the next action.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ActionCompletedEvent;

public class ResendEmailAction extends BaseCheckAction {

    public ResendEmailAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void execute() {
        app.getPreferences().setResendEmailPending(false);
        app.getEventBus().post(new ActionCompletedEvent());
    }

}
