package com.galbeto.sdk.util;

/**
 * Counts, for this process, the pushes received and the server's answers to token registration,
 * click and delivery tracking.
 */
public final class PushStatsTracker {

    private static final PushStatsTracker INSTANCE = new PushStatsTracker();

    private int received;
    private Boolean registered;
    private int clicksTracked;
    private int clicksFailed;
    private int deliveriesTracked;
    private int deliveriesFailed;

    public static PushStatsTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onPushReceived() {
        received++;
    }

    public synchronized void onPushRegistered(boolean success) {
        registered = success;
    }

    public synchronized void onPushClickTracked(boolean success) {
        if (success) {
            clicksTracked++;
        } else {
            clicksFailed++;
        }
    }

    public synchronized void onPushDeliveryTracked(boolean success) {
        if (success) {
            deliveriesTracked++;
        } else {
            deliveriesFailed++;
        }
    }

    public synchronized int getReceived() {
        return received;
    }

    /** The last registration answer; null before any. */
    public synchronized Boolean isRegistered() {
        return registered;
    }

    public synchronized int getClicksTracked() {
        return clicksTracked;
    }

    public synchronized int getClicksFailed() {
        return clicksFailed;
    }

    public synchronized int getDeliveriesTracked() {
        return deliveriesTracked;
    }

    public synchronized int getDeliveriesFailed() {
        return deliveriesFailed;
    }
}
