package com.galbeto.sdk.events.media;

/**
 * Asks for a photo to be picked and uploaded to the own profile.
 */
public class UploadPhotoEvent {
}
