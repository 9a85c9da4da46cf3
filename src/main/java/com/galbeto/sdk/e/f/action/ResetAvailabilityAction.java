/*
 * Always-available check action that asks the navigation manager to reset availability and then
 * posts ActionCompletedEvent, so ActionQueue drops it and moves to the next action.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ActionCompletedEvent;

public class ResetAvailabilityAction extends BaseCheckAction {

    public ResetAvailabilityAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void execute() {
        app.getNavigationManager().resetAvailability();
        app.getEventBus().post(new ActionCompletedEvent());
    }

}
