package com.galbeto.sdk.push;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TmpImageDebugTest {
    static String result;
    @Test
    public void load() throws Exception {
        ShadowLog.stream = System.out;
        DatingApplication app = (DatingApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Target t = new Target() {
            public void onBitmapLoaded(Bitmap b, Picasso.LoadedFrom f) { result = "loaded " + b.getWidth(); }
            public void onBitmapFailed(Drawable d) { result = "failed"; }
            public void onPrepareLoad(Drawable d) { System.out.println("prepare"); }
        };
        app.getImageLoader().getPicasso().setLoggingEnabled(true);
        app.getImageLoader().loadBitmap("android.resource://com.galbeto.sdk/drawable/icon", t);
        for (int i = 0; i < 100 && result == null; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); Thread.sleep(20); }
        System.out.println("RESULT " + result);
    }
}
