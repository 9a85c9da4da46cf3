package com.galbeto.sdk.events;

/**
 * Posted by the search manager after a search's results have been handed out.
 */
public class SearchCompleteEvent {
}
