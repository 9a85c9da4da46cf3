/*
 * Square photo section that also shows a shadow layer while its progress indicator is visible and
 * hides the layer along with the progress.
 */
package com.galbeto.sdk.module.profile.sd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.ui.widget.SquareUserPhotoSection;

public class ShadowProgressImageSwitcher extends SquareUserPhotoSection {

    private View shadowLayer;

    public ShadowProgressImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // Uses its own layout, which must contain the shadow_layer view.
        return LayoutIds.shadow_progress_image_switcher;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // shadowLayer stays null until initViews runs, so showProgress and hideProgress need it to
        // have run first.
        shadowLayer = findViewById(IdResources.shadow_layer);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        shadowLayer.setVisibility(GONE);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        shadowLayer.setVisibility(VISIBLE);
    }
}
