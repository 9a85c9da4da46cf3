/*
 * Reads the stickers list and the application straight from its StickersGridView, so the grid owns
 * the data and must notify this adapter after changing that list. Each cell is a plain ImageView
 * built in code, full width and sticker_size pixels tall, into which Picasso loads the sticker
 * string as its image source.
 */
package com.galbeto.sdk.ui.widget.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.R;

/**
 * Cells of the stickers grid: one image per sticker of the grid's current list.
 */
class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.StickerHolder> {

    private final StickersGridView gridView;

    StickersAdapter(StickersGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getResources().getDimensionPixelSize(R.dimen.sticker_size);
        ImageView image = new ImageView(parent.getContext());
        // RecyclerView.LayoutParams since the image is the item view itself; MATCH_PARENT fills
        // the width given to the cell.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        // CENTER_INSIDE shrinks a larger image to fit and leaves a smaller one at its size, both
        // centered.
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new StickerHolder(image);
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        String sticker = gridView.stickers.get(position);
        // The sticker string is also the accessibility description of the cell.
        holder.image.setContentDescription(sticker);
        // Picasso cancels an earlier request into the same recycled ImageView; the placeholder
        // shows while loading and stays when loading fails.
        gridView.application.getImageLoader().getPicasso().load(sticker)
                .placeholder(R.drawable.sticker_placeholder).error(R.drawable.sticker_placeholder)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return gridView.stickers.size();
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        StickerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
