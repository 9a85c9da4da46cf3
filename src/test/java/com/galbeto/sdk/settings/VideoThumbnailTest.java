/*
 * Checks that the image loader, given a "video:" URI with an absolute file path, hands a Picasso
 * Target a frame taken from the video through MediaMetadataRetriever, which Robolectric's shadow
 * feeds with registered metadata and frames. A file with nothing registered must end in the
 * failure callback with no bitmap. load() polls until either callback has run.
 */
package com.galbeto.sdk.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoThumbnailTest {

    /**
     * Set by both the success and the failure callback, so it only says the load ended; loaded
     * stays null on failure.
     */
    private boolean done;
    private Bitmap loaded;

    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            loaded = bitmap;
            done = true;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            done = true;
        }

        @Override
        public void onPrepareLoad(Drawable placeholderDrawable) {
        }
    };

    private void load(File video) throws InterruptedException {
        DatingApplication app = (DatingApplication) RuntimeEnvironment.getApplication();
        app.getImageLoader().loadBitmap("video:" + video.getAbsolutePath(), target);
        // Picasso hands results out in batches after a delay of the (paused) clock.
        long end = System.currentTimeMillis() + 10000;
        // Each round moves the paused main-looper clock 50 ms and sleeps 20 ms of real time so
        // background decoding can finish; after 10 s of real time it stops and the assertion below
        // fails if neither callback came.
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done);
    }

    @Test
    public void ownVideoLoadsItsMiddleFrame() throws InterruptedException {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own.mp4");
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // A 4000 ms video has its middle at 2000 ms, which is 2000000 in the microseconds this
        // call takes, so only a loader that picks the middle frame finds this 160x120 bitmap.
        ShadowMediaMetadataRetriever.addFrame(path, 2000000L, Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));

        load(video);
        assertEquals(160, loaded.getWidth());
    }

    @Test
    public void undecodableFileGivesNoBitmap() throws InterruptedException {
        // No metadata or frame is registered for this path, so decoding fails and only the failure
        // callback runs.
        load(new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.mp4"));
        assertNull(loaded);
    }
}
