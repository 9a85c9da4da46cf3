package com.galbeto.sdk.events;

/**
 * Posted by the remarketing manager when shown banners should be replaced (a banner was tapped).
 */
public class RemarketingRefreshEvent {
}
