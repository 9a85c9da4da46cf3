/*
 * Base for CheckAction implementations that holds the application used by the subclasses' checks
 * and effects.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.e.f.queue.CheckAction;

public abstract class BaseCheckAction implements CheckAction {

    protected DatingApplication app;

    public BaseCheckAction(DatingApplication app) {
        this.app = app;
    }
    
    /**
     * False means ActionQueue removes the action from its head on the next ActionCompletedEvent.
     */
    @Override
    public boolean isDone() {
        return false;
    }

}
