/*
 * Pages through a list of photos, each page inflated from a layout and loading one Media into a
 * ProgressImageSwitcher. Each image is tagged with its photo and shares one click listener, so the
 * listener can tell which photo was tapped. getItemPosition returns the same fixed value for every
 * page, and that value decides whether pages are rebuilt after notifyDataSetChanged.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.StyleIds;
import com.galbeto.sdk.ui.widget.ProgressImageSwitcher;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;

public class VerticalPhotosPagerAdapter extends PagerAdapter {

	private Context context;
	private List<Media> photos = new ArrayList<>();
	private View.OnClickListener itemClickListener;
    /**
     * POSITION_NONE by default, so every page is destroyed and rebuilt whenever the data set
     * changes.
     */
    private int fixedPosition = POSITION_NONE;
    private int itemLayoutRes = LayoutIds.section_horizontal_pager_photo;

	public VerticalPhotosPagerAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Swaps the list without notifying; replacePhotos also notifies.
	 */
	public void setPhotos(List<Media> photos) {
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
	    // The page root is returned as the pager's key object, which isViewFromObject matches by
	    // equality.
	    View viewLayout = LayoutInflater.from(context).inflate(itemLayoutRes, null, false);
	    collection.addView(viewLayout);
	    ProgressImageSwitcher imageView = (ProgressImageSwitcher) viewLayout.findViewById(IdResources.item_grid_user_photo);
	    Media photo = photos.get(position);
	    // Subclasses can change the tag by overriding getPhotoAt, while the media loaded stays the
	    // list entry.
	    imageView.setTag(getPhotoAt(position));
	    imageView.setProgressStyle(StyleIds.HorizontalPhotosPager_ProgressImage);
	    imageView.setLoadingText(StringIds.loading);
	    imageView.loadMedia(photo);
	    // Only pages created after setOnItemClickListener get the listener.
	    imageView.setOnClickListener(itemClickListener);
	    return viewLayout;
	}

	public void replacePhotos(List<Media> newPhotos) {
		photos = newPhotos;
		notifyDataSetChanged();
	}

	protected Object getPhotoAt(int position) {
		return photos.get(position);
	}

	public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
		itemClickListener = onItemClickListener;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_UNCHANGED set here, existing pages stay as they are after a data change.
        return fixedPosition;
    }

    public void setFixedPosition(int fixedPosition) {
        this.fixedPosition = fixedPosition;
    }
}
