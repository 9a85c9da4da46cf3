/*
 * Each request method builds one action and passes it to send(), which gives it to the loaded
 * DatingServer with this manager as listener; onAnswer() then fans the answer out. Listeners live
 * in two collections, one for all actions and one per exact action class, both compared by
 * identity rather than equals(). onAnswer records the login state, gathers targets from both
 * collections without duplicates, and calls deliver(), which finds the matching onServerAction
 * methods by reflection.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.profile.Gender;
import tn.phoenix.api.actions.*;
import tn.phoenix.server.DatingServer;

/**
 * Sends the app's requests to the server and hands each answer, on the main thread, to every
 * public onServerAction(ThatAction) method of the objects registered for it: register() for all
 * actions, registerServerAction() for one action class.
 */
public class NetworkManager implements DatingServer.Listener {

    private final DatingServer server;
    /**
     * Each listener appears at most once, checked by identity.
     */
    private final List<Object> allActionListeners = new ArrayList<>();
    /**
     * Looked up with action.getClass(), so only the exact action class matches; registering for a
     * superclass delivers nothing through this map.
     */
    private final Map<Class<?>, List<Object>> classListeners = new HashMap<>();
    /**
     * Changed only by CurrentUserAction answers; a failed one sets it back to false.
     */
    private boolean loggedIn;

    public NetworkManager(DatingApplication app) {
        this.server = DatingServer.load();
    }

    public DatingServer getServer() {
        return server;
    }

    public void register(Object listener) {
        // Registering the same object twice keeps one entry, but two distinct objects that are
        // equal both get added.
        if (indexOf(allActionListeners, listener) < 0) {
            allActionListeners.add(listener);
        }
    }

    /** Also drops the listener's per-class registrations. */
    public void unregister(Object listener) {
        remove(allActionListeners, listener);
        // Class lists emptied here stay in the map; onAnswer treats an empty list like no
        // registration.
        for (List<Object> listeners : classListeners.values()) {
            remove(listeners, listener);
        }
    }

    public void registerServerAction(Object listener, Class<?> actionClass) {
        List<Object> listeners = classListeners.get(actionClass);
        if (listeners == null) {
            // The list for a class is created on its first registration.
            listeners = new ArrayList<>();
            classListeners.put(actionClass, listeners);
        }
        if (indexOf(listeners, listener) < 0) {
            listeners.add(listener);
        }
    }

    public void unregisterServerAction(Object listener, Class<?> actionClass) {
        List<Object> listeners = classListeners.get(actionClass);
        if (listeners != null) {
            remove(listeners, listener);
        }
    }

    /** True once the server has answered the signed-in account (requestCurrentUser). */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void requestCurrentUser() { send(new CurrentUserAction(null)); }

    public void requestProfile(String userId) { requestProfile(userId, null); }

    public void requestProfile(String userId, String origin) { send(new ProfileAction(userId, origin)); }

    /** One ProfileAction per id, in order. */
    public void requestProfiles(List<String> userIds, String origin) {
        // Iterates a copy, so a change to the caller's list while the loop runs cannot break it.
        for (String userId : new ArrayList<>(userIds)) {
            requestProfile(userId, origin);
        }
    }

    /** Ages inclusive; a null gender means any. */
    public void search(int ageFrom, int ageTo, Gender gender) { send(new SearchAction(ageFrom, ageTo, gender, null)); }

    public void blockUser(String userId) { send(new BlockUserAction(userId, null)); }

    public void unblockUser(String userId) { send(new UnblockUserAction(userId, null)); }

    public void requestBlockedUsers() { send(new BlockedUsersAction(null)); }

    public void reportUser(String userId) { send(new ReportUserAction(userId, null)); }

    public void requestStickers() { send(new StickersAction(null)); }

    /** placement: a RemarketingPlacement name, e.g. "SEARCH". */
    public void requestRemarketingBanner(String placement) { send(new RequestRmBannerAction(placement, null)); }

    public void requestPaymentVariants() { send(new PaymentVariantsAction(null)); }

    public void requestStocks(String variantId) { send(new StocksAction(variantId, null)); }

    public void requestLikeOrNotUsers() { send(new LikeOrNotUsersAction(null)); }

    public void requestMatches() { send(new MatchesAction(null)); }

    public void markMatchRead(String userId) { send(new MarkReadAction(userId, null)); }

    public void requestFavorites() { send(new FavoritesAction(null)); }

    public void uploadMedia(String uri, boolean video) { send(new UploadMediaAction(uri, video, null)); }

    public void requestPropertyDictionary() { send(new PropertiesAction(null)); }

    public void sendPushToken(String token) { send(new PushRegisterAction(token, null)); }

    public void trackPushDelivery(String pushId) { send(new TrackPushDeliveryAction(pushId, null)); }

    public void trackPushClick(String pushId) { send(new TrackPushClickAction(pushId, null)); }

    public void trackPushTap(String code) { send(new TrackPushTapAction(code, null)); }

    private void send(ServerAction<?> action) {
        server.send(action, this);
    }

    /**
     * Listeners registered while an answer is handed out get the next one, not this; those
     * unregistered meanwhile get nothing more.
     */
    @Override
    public void onAnswer(ServerAction<?> action) {
        if (action instanceof CurrentUserAction) {
            loggedIn = action.isSuccess();
        }
        // A snapshot, so a listener registered by a handler during this round does not join it.
        List<Object> targets = new ArrayList<>(allActionListeners);
        List<Object> forClass = classListeners.get(action.getClass());
        if (forClass != null) {
            for (Object listener : forClass) {
                // A listener in both collections is added once and gets the action once.
                if (indexOf(targets, listener) < 0) {
                    targets.add(listener);
                }
            }
        }
        for (Object listener : targets) {
            // Membership is checked again before each call, so if A's handler unregisters B, B is
            // skipped in this same round.
            if (indexOf(allActionListeners, listener) >= 0
                    || (forClass != null && indexOf(forClass, listener) >= 0)) {
                deliver(listener, action);
            }
        }
    }

    private static void deliver(Object listener, ServerAction<?> action) {
        // getMethods() lists only public methods, inherited ones included. Every onServerAction
        // whose single parameter accepts the action is called, so onServerAction(ServerAction) and
        // onServerAction(ProfileAction) on one listener both get a ProfileAction. The order of
        // these calls is not fixed by getMethods().
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("onServerAction") && params.length == 1
                    && params[0].isInstance(action)) {
                try {
                    // Lets invoke() reach a public method declared in a class that is not public.
                    method.setAccessible(true);
                    method.invoke(listener, action);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // A RuntimeException thrown by the listener is rethrown unchanged and a
                    // checked one is wrapped; either way, the remaining listeners of this round
                    // are not called.
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        }
    }

    private static int indexOf(List<Object> list, Object listener) {
        for (int i = 0; i < list.size(); i++) {
            // Identity comparison, so a listener's equals() never merges it with another object.
            if (list.get(i) == listener) {
                return i;
            }
        }
        return -1;
    }

    private static void remove(List<Object> list, Object listener) {
        int i = indexOf(list, listener);
        if (i >= 0) {
            // Removes by index, not through remove(Object), which would match by equals().
            list.remove(i);
        }
    }
}
