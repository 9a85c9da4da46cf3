package com.galbeto.sdk.events;

/**
 * Posted when an after sign-in action has finished (its dialog or screen closed); ActionQueue then
 * runs the next one.
 */
public class ActionCompletedEvent {
}
