// Stand-in for the dating server (not reachable here): an in-process server answering the app's requests from a JSON data file.
package tn.phoenix.server;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.Media;
import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.payapi.Stock;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.*;

/**
 * Reads the data file named by the system property {@value #DATA_PROPERTY}, else the shipped
 * /server/data.json. Each request is worked out and answered later on the main thread, as a network
 * reply would be. Requests about the signed-in account fail when the data names none.
 */
public class DatingServer {

    public static final String DATA_PROPERTY = "galbeto.server.data";

    public interface Listener {
        void onAnswer(ServerAction<?> action);
    }

    static class Match {
        String userId;
        boolean unread;
    }

    static class Account {
        Profile profile;
        List<String> blocked = new ArrayList<>();
        List<String> favorites = new ArrayList<>();
        List<String> likeOrNot = new ArrayList<>();
        List<Match> matches = new ArrayList<>();
        boolean reactivated;
        boolean showPayment;
    }

    static class Data {
        String signedInAccountId;
        List<Account> accounts = new ArrayList<>();
        Map<String, Map<String, String>> dictionary = new HashMap<>();
        List<String> stickers = new ArrayList<>();
        Map<String, RemarketingBanner> banners = new HashMap<>();
        List<PaymentVariantData> paymentVariants = new ArrayList<>();
        Map<String, List<Stock>> stocks = new HashMap<>();
    }

    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Data data;
    private final List<String> pushTokens = new ArrayList<>();
    private final List<String> deliveredPushes = new ArrayList<>();
    private final List<String> clickedPushes = new ArrayList<>();
    private final List<String> tappedActions = new ArrayList<>();
    private final List<String> reportedUsers = new ArrayList<>();
    private int uploads;

    public DatingServer(Reader json) {
        data = gson.fromJson(json, Data.class);
    }

    public static DatingServer load() {
        String path = System.getProperty(DATA_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path)
                : DatingServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) {
                throw new IllegalStateException("No server data: /server/data.json is missing");
            }
            return new DatingServer(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read server data " + path, e);
        }
    }

    /** Answers the action on the main thread, then hands it to the listener. */
    public void send(final ServerAction<?> action, final Listener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                answer(action);
                listener.onAnswer(action);
            }
        });
    }

    public List<String> getPushTokens() { return pushTokens; }
    public List<String> getDeliveredPushes() { return deliveredPushes; }
    public List<String> getClickedPushes() { return clickedPushes; }
    public List<String> getTappedActions() { return tappedActions; }
    public List<String> getReportedUsers() { return reportedUsers; }

    /** Ids the signed-in account has blocked. */
    public List<String> getBlockedUserIds() {
        Account me = find(data.signedInAccountId);
        return me == null ? new ArrayList<String>() : new ArrayList<>(me.blocked);
    }

    private void answer(ServerAction<?> action) {
        Account me = find(data.signedInAccountId);
        if (action instanceof ProfileAction) {
            Account acc = find(((ProfileAction) action).getUserId());
            reply((ProfileAction) action, acc != null, acc == null ? null : full(acc, me));
        } else if (action instanceof CurrentUserAction) {
            reply((CurrentUserAction) action, me != null, me == null ? null : full(me, me));
            if (me != null) {
                ((CurrentUserAction) action).setNotices(me.reactivated, me.showPayment);
                // This sign-in brought the account back: it is active from now on.
                me.reactivated = false;
            }
        } else if (me == null) {
            action.setResult(false, null);
        } else if (action instanceof SearchAction) {
            SearchAction s = (SearchAction) action;
            List<Profile> found = new ArrayList<>();
            for (Account acc : data.accounts) {
                Profile p = acc.profile;
                if (acc != me && !me.blocked.contains(p.getId()) && p.getAge() >= s.getAgeFrom()
                        && p.getAge() <= s.getAgeTo() && (s.getGender() == null || s.getGender() == p.getGender())) {
                    found.add(partial(acc, me));
                }
            }
            reply(s, true, found);
        } else if (action instanceof BlockUserAction) {
            String id = ((BlockUserAction) action).getUserId();
            boolean ok = find(id) != null && find(id) != me;
            if (ok && !me.blocked.contains(id)) {
                me.blocked.add(id);
            }
            action.setResult(ok, null);
        } else if (action instanceof UnblockUserAction) {
            String id = ((UnblockUserAction) action).getUserId();
            me.blocked.remove(id);
            action.setResult(find(id) != null, null);
        } else if (action instanceof BlockedUsersAction) {
            reply((BlockedUsersAction) action, true, profiles(me.blocked, me));
        } else if (action instanceof ReportUserAction) {
            String id = ((ReportUserAction) action).getUserId();
            boolean ok = find(id) != null;
            if (ok) {
                reportedUsers.add(id);
            }
            action.setResult(ok, null);
        } else if (action instanceof StickersAction) {
            reply((StickersAction) action, true, new ArrayList<>(data.stickers));
        } else if (action instanceof RequestRmBannerAction) {
            RemarketingBanner banner = data.banners.get(((RequestRmBannerAction) action).getPlacement());
            reply((RequestRmBannerAction) action, banner != null, banner);
        } else if (action instanceof PaymentVariantsAction) {
            reply((PaymentVariantsAction) action, true, new ArrayList<>(data.paymentVariants));
        } else if (action instanceof StocksAction) {
            List<Stock> stocks = data.stocks.get(((StocksAction) action).getVariantId());
            reply((StocksAction) action, stocks != null, stocks == null ? null : copy(stocks));
        } else if (action instanceof LikeOrNotUsersAction) {
            List<LikeOrNotUser> users = new ArrayList<>();
            for (Profile p : profiles(me.likeOrNot, me)) {
                users.add(new LikeOrNotUser(p));
            }
            reply((LikeOrNotUsersAction) action, true, users);
        } else if (action instanceof MatchesAction) {
            List<MatchesUser> matches = new ArrayList<>();
            for (Match m : me.matches) {
                Account acc = find(m.userId);
                matches.add(new MatchesUser(m.userId, m.unread, acc == null ? null : partial(acc, me)));
            }
            reply((MatchesAction) action, true, matches);
        } else if (action instanceof MarkReadAction) {
            boolean ok = false;
            for (Match m : me.matches) {
                if (m.userId.equals(((MarkReadAction) action).getUserId())) {
                    m.unread = false;
                    ok = true;
                }
            }
            action.setResult(ok, null);
        } else if (action instanceof FavoritesAction) {
            reply((FavoritesAction) action, true, profiles(me.favorites, me));
        } else if (action instanceof UploadMediaAction) {
            UploadMediaAction u = (UploadMediaAction) action;
            Media media = new Media(me.profile.getId() + "-upload-" + (++uploads), u.getUri(), u.isVideo());
            me.profile.getMedia().add(media);
            reply(u, !TextUtils.isEmpty(u.getUri()), media);
        } else if (action instanceof PropertiesAction) {
            reply((PropertiesAction) action, !data.dictionary.isEmpty(), data.dictionary);
        } else if (action instanceof PushRegisterAction) {
            action.setResult(record(pushTokens, ((PushRegisterAction) action).getToken()), null);
        } else if (action instanceof TrackPushDeliveryAction) {
            action.setResult(record(deliveredPushes, ((TrackPushDeliveryAction) action).getPushId()), null);
        } else if (action instanceof TrackPushClickAction) {
            action.setResult(record(clickedPushes, ((TrackPushClickAction) action).getPushId()), null);
        } else if (action instanceof TrackPushTapAction) {
            action.setResult(record(tappedActions, ((TrackPushTapAction) action).getCode()), null);
        } else {
            action.setResult(false, null);
        }
    }

    private static <T> void reply(ServerAction<T> action, boolean success, T data) {
        action.setResult(success, success ? data : null);
    }

    private static boolean record(List<String> list, String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        list.add(value);
        return true;
    }

    private Account find(String id) {
        for (Account acc : data.accounts) {
            if (acc.profile.getId().equals(id)) {
                return acc;
            }
        }
        return null;
    }

    private List<Profile> profiles(List<String> ids, Account me) {
        List<Profile> list = new ArrayList<>();
        for (String id : ids) {
            Account acc = find(id);
            if (acc != null) {
                list.add(partial(acc, me));
            }
        }
        return list;
    }

    private Profile full(Account acc, Account me) {
        Profile p = gson.fromJson(gson.toJson(acc.profile), Profile.class);
        p.setFullProfile(true);
        p.setBlockedUser(me != null && me.blocked.contains(p.getId()));
        return p;
    }

    /** What a list row shows: all but the description and the properties. */
    private Profile partial(Account acc, Account me) {
        JsonObject json = gson.toJsonTree(acc.profile).getAsJsonObject();
        for (String key : new String[]{"description", "properties"}) {
            json.remove(key);
        }
        Profile p = gson.fromJson(json, Profile.class);
        p.setFullProfile(false);
        p.setBlockedUser(me.blocked.contains(p.getId()));
        return p;
    }

    private List<Stock> copy(List<Stock> stocks) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : stocks) {
            list.add(gson.fromJson(gson.toJson(s), Stock.class));
        }
        return list;
    }
}
