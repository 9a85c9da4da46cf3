package com.galbeto.sdk.remarketing;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.RemarketingRefreshEvent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.RemarketingBanner;
import tn.phoenix.api.actions.RequestRmBannerAction;

/**
 * Loads the server's remarketing banner of each placement and hands it to the listeners that
 * asked. A placement whose request failed has no banner; a tapped banner is reloaded.
 */
public class RemarketingManager {

    public enum RemarketingPlacement {
        SEARCH, PROFILE
    }

    private final DatingApplication app;
    private final Map<RemarketingPlacement, RemarketingBanner> banners = new EnumMap<>(RemarketingPlacement.class);
    private final Map<RemarketingPlacement, List<RemarketingBannerListener>> waiting = new EnumMap<>(RemarketingPlacement.class);
    private final EnumSet<RemarketingPlacement> unavailable = EnumSet.noneOf(RemarketingPlacement.class);
    private final EnumSet<RemarketingPlacement> tapped = EnumSet.noneOf(RemarketingPlacement.class);

    public RemarketingManager(DatingApplication app) {
        this.app = app;
        app.getNetworkManager().registerServerAction(this, RequestRmBannerAction.class);
    }

    /** False once the server said it has no banner for the placement. */
    public boolean isBannerAvailable(RemarketingPlacement placement) {
        return !unavailable.contains(placement);
    }

    public boolean hasBanner(RemarketingPlacement placement) {
        return banners.get(placement) != null;
    }

    public boolean needsReload(RemarketingPlacement placement) {
        return tapped.contains(placement);
    }

    /** A request is due when no banner is loaded or asked for, or the shown one was tapped. */
    public boolean shouldRequestBanner(RemarketingPlacement placement) {
        return isBannerAvailable(placement) && !waiting.containsKey(placement)
                && (!hasBanner(placement) || needsReload(placement));
    }

    /** The listener gets the banner once it has arrived; one request per placement at a time. */
    public void requestBanner(RemarketingBannerListener listener, RemarketingPlacement placement) {
        List<RemarketingBannerListener> listeners = waiting.get(placement);
        if (listeners == null) {
            listeners = new ArrayList<>();
            waiting.put(placement, listeners);
            app.getNetworkManager().requestRemarketingBanner(placement.name());
        }
        listeners.add(listener);
    }

    public void onServerAction(RequestRmBannerAction action) {
        RemarketingPlacement placement = RemarketingPlacement.valueOf(action.getPlacement());
        List<RemarketingBannerListener> listeners = waiting.remove(placement);
        tapped.remove(placement);
        if (!action.isSuccess()) {
            unavailable.add(placement);
            return;
        }
        RemarketingBanner banner = action.getResponse().getData();
        banners.put(placement, banner);
        if (listeners != null) {
            for (RemarketingBannerListener listener : listeners) {
                listener.onBannerLoaded(banner);
            }
        }
    }

    public void displayBanner(BannerImageView view, RemarketingPlacement placement) {
        view.setBanner(banners.get(placement));
    }

    /** Called when a banner is tapped: its placement is reloaded by those that show it. */
    public void onBannerTapped(RemarketingPlacement placement) {
        tapped.add(placement);
        app.getEventBus().post(new RemarketingRefreshEvent());
    }
}
