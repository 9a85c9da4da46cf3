package com.galbeto.sdk.events;

/**
 * Posted by the sticker manager when the server's stickers have arrived.
 */
public class StickersUpdatedEvent {
}
