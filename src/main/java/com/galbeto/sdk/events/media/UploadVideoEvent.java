package com.galbeto.sdk.events.media;

/**
 * Asks for a video to be picked and uploaded to the own profile.
 */
public class UploadVideoEvent {
}
