package com.galbeto.sdk.events.review;

/**
 * The user's rating changed; RateTheAppPopupManager marks the review pending.
 */
public class RatingChangedEvent {
}
