package com.galbeto.sdk.events;

/**
 * Posted by the search manager when the server answers a search with a failure.
 */
public class SearchErrorEvent {
}
