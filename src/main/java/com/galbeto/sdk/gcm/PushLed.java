/*
 * Holds LED settings for a push notification: a color string and on and off durations in
 * milliseconds, which read 0, and null for the color, when never set.
 */
package com.galbeto.sdk.gcm;

public class PushLed {

    private String color;
    private int onMs;
    private int offMs;

    final PushPayload payload;

    public PushLed(PushPayload payload) {
        this.payload = payload;
    }

    public String getColor() {
        return color;
    }

    public int getOnMs() {
        return onMs;
    }

    public int getOffMs() {
        return offMs;
    }

}
