/*
 * Wraps an image view with a progress bar and a loading text, all inflated from getLayoutId() by
 * both constructors. loadMedia shows the progress, hands the URL to the app's Picasso instance and
 * hides the progress when Picasso reports success or error. The look of the progress can be
 * changed with a drawable or with a style's indeterminate flag.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.squareup.picasso.Callback;

import tn.network.core.models.data.Media;

/**
 * A photo with a progress indicator and a loading text shown while the photo loads. Videos show
 * their thumbnail.
 */
public class ProgressImageSwitcher extends FrameLayout {

    protected ImageView photo;
    private ProgressBar progress;
    private TextView loadingText;

    public ProgressImageSwitcher(Context context) {
        super(context);
        initViews();
    }

    public ProgressImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * A subclass may return another layout, which must contain the photo, loading_progress and
     * loading_text ids.
     */
    protected int getLayoutId() {
        return LayoutIds.progress_image_switcher;
    }

    protected void initViews() {
        // Runs from the constructor, before a subclass's own field initializers, so overrides of
        // getLayoutId and initViews must not rely on subclass fields.
        inflate(getContext(), getLayoutId(), this);
        photo = (ImageView) findViewById(IdResources.photo);
        progress = (ProgressBar) findViewById(IdResources.loading_progress);
        loadingText = (TextView) findViewById(IdResources.loading_text);
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
        loadingText.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
        loadingText.setVisibility(GONE);
    }

    public void setProgressDrawable(int drawableRes) {
        progress.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /** Applies the style's android:indeterminate to the progress indicator. */
    public void setProgressStyle(int styleRes) {
        TypedArray values = getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.indeterminate});
        // Keeps the current setting when the style lacks the attribute. recycle returns the
        // TypedArray for reuse and must follow the read.
        progress.setIndeterminate(values.getBoolean(0, progress.isIndeterminate()));
        values.recycle();
    }

    public void setLoadingText(int stringRes) {
        loadingText.setText(stringRes);
    }

    /** Shows the progress until the photo (or the video's thumbnail) has loaded or failed. */
    public void loadMedia(Media media) {
        showProgress();
        // A video's URL gets a video: prefix, so Picasso receives a distinct URI for it rather
        // than the plain media URL.
        String url = media.isVideo() ? "video:" + media.getUrl() : media.getUrl();
        getApplication().getImageLoader().getPicasso().load(url).into(photo, new Callback() {
            @Override
            public void onSuccess() {
                hideProgress();
            }

            @Override
            public void onError() {
                // The progress goes away on failure too, so it never stays up after a finished
                // load.
                hideProgress();
            }
        });
    }

    protected DatingApplication getApplication() {
        // The application context must be a DatingApplication, as the cast requires.
        return (DatingApplication) getContext().getApplicationContext();
    }
}
