/*
 * Process-wide queue of CheckAction steps that runs one at a time. Callers add actions in order,
 * and runNext starts the first available one. An ActionCompletedEvent from the event bus then
 * decides whether the head is removed and the next action is started.
 */
package com.galbeto.sdk.e.f.queue;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ActionCompletedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActionQueue implements NextActionRunner {

    private static ActionQueue instance;
    private List<CheckAction> actions = new ArrayList<>();

    private ActionQueue(DatingApplication app) {
        app.getEventBus().register(this);
    }

    /**
     * Created and registered on the event bus on the first call; later calls return the same
     * instance and ignore their argument.
     */
    public static ActionQueue getInstance(DatingApplication app) {
        if (instance == null) {
            instance = new ActionQueue(app);
        }
        return instance;
    }

    public void clear() {
        actions.clear();
    }

    public void add(CheckAction action) {
        actions.add(action);
    }

    @Override
    public void runNext() {
        // Runs only the first available action; the unavailable ones before it are dropped, so the
        // action that runs is the head that onEvent checks.
        for (Iterator<CheckAction> it = actions.iterator(); it.hasNext(); ) {
            CheckAction action = it.next();
            if (action.isAvailable()) {
                action.execute();
                break;
            }
            it.remove();
        }
    }

    /**
     * Example: with [Quiz, Review], Quiz runs; on completion a still available Quiz stays, because
     * isDone is true, and nothing runs, otherwise it is removed and Review is checked.
     */
    public void onEvent(ActionCompletedEvent event) {
        if (actions.size() > 0) {
            CheckAction action = actions.get(0);
            if (!action.isAvailable() || !action.isDone()) {
                actions.remove(0);
                runNext();
            }
        }
    }

}
