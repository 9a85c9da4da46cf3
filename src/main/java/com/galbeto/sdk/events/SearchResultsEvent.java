package com.galbeto.sdk.events;

/**
 * Posted by the search manager when new results are in; they are read from the manager.
 */
public class SearchResultsEvent {
}
