package com.galbeto.sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts, for this process, the pushes received and the server's answers to token registration,
 * click and delivery tracking (keys: received, registered, register_failed, click_tracked,
 * click_failed, delivery_tracked, delivery_failed).
 */
public final class PushStatsTracker {

    private static final PushStatsTracker INSTANCE = new PushStatsTracker();

    private final Map<String, Integer> counts = new HashMap<>();

    public static PushStatsTracker getInstance() {
        return INSTANCE;
    }

    public void onPushReceived() {
        count("received");
    }

    public void onPushRegistered(boolean success) {
        count(success ? "registered" : "register_failed");
    }

    public void onPushClickTracked(boolean success) {
        count(success ? "click_tracked" : "click_failed");
    }

    public void onPushDeliveryTracked(boolean success) {
        count(success ? "delivery_tracked" : "delivery_failed");
    }

    public synchronized int getCount(String key) {
        Integer count = counts.get(key);
        return count == null ? 0 : count;
    }

    private synchronized void count(String key) {
        counts.put(key, getCount(key) + 1);
    }
}
