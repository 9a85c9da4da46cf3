package com.galbeto.sdk.e.f.queue;

/**
 * Unit of work for ActionQueue, which runs the first available action in insertion order.
 */
public interface CheckAction {

    /**
     * return if the action should be executed
     */
    boolean isAvailable();

    /**
     * return true if the action should remain in the queue after execution
     */
    boolean isDone();

    /**
     * executes the main action
     */
    void execute();
}
