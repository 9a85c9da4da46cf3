package com.galbeto.sdk.e.f.queue;

/**
 * Runs the next available after sign-in action.
 */
public interface NextActionRunner {

    void runNext();
}
