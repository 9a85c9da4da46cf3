package com.galbeto.sdk.events;

/**
 * Counts one more occasion for the review popup (RateTheAppPopupManager counts it up).
 */
public class ReviewRequestEvent {
}
