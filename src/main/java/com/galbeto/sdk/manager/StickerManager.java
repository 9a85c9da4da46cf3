package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.StickersUpdatedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tn.phoenix.api.actions.StickersAction;

/**
 * The chat stickers (image URLs): asked of the server when made; StickersUpdatedEvent is posted
 * when they arrive.
 */
public class StickerManager {

    private final DatingApplication app;
    private List<String> stickers;

    public StickerManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().registerServerAction(this, StickersAction.class);
        app.getNetworkManager().requestStickers();
    }

    public boolean isLoaded() {
        return stickers != null;
    }

    /** The server's stickers; empty until they have arrived. */
    public List<String> getStickers() {
        return stickers == null ? Collections.<String>emptyList() : stickers;
    }

    public void onServerAction(StickersAction action) {
        if (action.isSuccess() && action.getResponse().getData() != null) {
            app.getNetworkManager().unregisterServerAction(this, StickersAction.class);
            stickers = new ArrayList<>(action.getResponse().getData());
            app.getEventBus().post(new StickersUpdatedEvent());
        }
    }
}
