package com.galbeto.sdk.events;

/**
 * Posted by the search manager when a new search starts and the shown results no longer apply.
 */
public class SearchClearedEvent {
}
