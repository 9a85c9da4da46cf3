/*
 * Sticker picker grid: a staggered vertical RecyclerView, with a loading view shown in its place
 * until stickers are available. At construction the view either reads stickers straight from the
 * sticker manager or, if they are not loaded yet, shows the loading state and subscribes to the
 * application event bus. The first StickersUpdatedEvent unsubscribes the view and fills the list.
 * Detaching from the window also unsubscribes it.
 */
package com.galbeto.sdk.ui.widget.sticker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.ColorRes;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DimenResources;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.events.StickersUpdatedEvent;
import com.galbeto.sdk.manager.StickerManager;
import com.galbeto.sdk.ui.decoration.GridSpacingDecoration;

import java.util.Collections;
import java.util.List;

public class StickersGridView extends FrameLayout {
    private RecyclerView recyclerView;
    private View loadingView;

    public StickersGridView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), LayoutIds.view_stickers_grid, this);
        setBackgroundColor(getResources().getColor(ColorRes.Communication_SenderSection_Stickers_Bg));
        recyclerView = (RecyclerView) findViewById(android.R.id.list);
        loadingView = findViewById(IdResources.loading_view);

        recyclerView.setHasFixedSize(true);
        final int spanCount = getResources().getInteger(IntegerRes.Communications_Stickers_Grid_Columns);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between columns to close gaps left by items of different
        // heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), DimenResources.Stickers_Grid_Item_Gap));

        // These fields are declared further down, but their initialisers run before the
        // constructor body. So stickers is already the empty list when the adapter is created.
        application = ((DatingApplication) getContext().getApplicationContext());
        stickerManager = application.getStickerManager();
        adapter = new StickersAdapter(this);
        recyclerView.setAdapter(adapter);
        if (stickerManager.isLoaded()) {
            loadStickers();
        } else {
            // wait for the stickers event before showing the grid
            setLoading(true);
            application.getEventBus().register(this);
        }
    }

    /**
     * Starts as an empty list, so stickers is never null before the first load.
     */
    List<String> stickers = Collections.emptyList();
    StickerManager stickerManager;
    private RecyclerView.Adapter adapter;
    DatingApplication application;

    private void loadStickers() {
        stickers = stickerManager.getStickers();
        // The whole list is replaced, so the adapter is told that the entire data set changed.
        adapter.notifyDataSetChanged();
        setLoading(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        application.getEventBus().unregister(this);
    }

    public void onEventMainThread(StickersUpdatedEvent event) {
        // Unregistering first means only the first event triggers a load.
        application.getEventBus().unregister(this);
        loadStickers();
    }

    private void setLoading(boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
