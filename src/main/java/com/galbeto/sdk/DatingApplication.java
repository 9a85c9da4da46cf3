/*
 * Runs the start-up sequence in a fixed order. onCreate registers this object for activity
 * lifecycle callbacks, builds a few managers ahead of time and starts the account restore.
 * onStarted then clears the starting flag, flushes held pushes and tries to start the login
 * actions. The resume and pause callbacks keep currentActivity pointing at the AppCompatActivity
 * in front, and runLoginActions reads it to wait for MainActivity. Every other manager comes from
 * a synchronized getter that creates its instance on the first call and returns that same one
 * afterwards.
 */
package com.galbeto.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galbeto.sdk.e.f.action.DeactivateAccountAction;
import com.galbeto.sdk.e.f.action.ProfileCompletionAction;
import com.galbeto.sdk.e.f.action.QuizAction;
import com.galbeto.sdk.e.f.action.ResendEmailAction;
import com.galbeto.sdk.e.f.action.ResetAvailabilityAction;
import com.galbeto.sdk.e.f.action.ReviewAction;
import com.galbeto.sdk.e.f.action.ShowPaymentAction;
import com.galbeto.sdk.e.f.action.UploadPhotoAction;
import com.galbeto.sdk.e.f.queue.ActionQueue;
import com.galbeto.sdk.manager.ActivityConfig;
import com.galbeto.sdk.manager.AnalyticsTracker;
import com.galbeto.sdk.manager.AppSettings;
import com.galbeto.sdk.manager.AuthorizationManager;
import com.galbeto.sdk.manager.ConfigManager;
import com.galbeto.sdk.manager.DialogHelper;
import com.galbeto.sdk.manager.FragmentMediator;
import com.galbeto.sdk.manager.ImageLoader;
import com.galbeto.sdk.manager.LikeOrNotManager;
import com.galbeto.sdk.manager.MatchesManager;
import com.galbeto.sdk.manager.MediaManager;
import com.galbeto.sdk.manager.NetworkManager;
import com.galbeto.sdk.manager.OnlineStatusHelper;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.manager.Preferences;
import com.galbeto.sdk.manager.ProfileCompletionManager;
import com.galbeto.sdk.manager.PushMessageManager;
import com.galbeto.sdk.manager.RateTheAppPopupManager;
import com.galbeto.sdk.manager.SearchCriteriaManager;
import com.galbeto.sdk.manager.SearchManager;
import com.galbeto.sdk.manager.SplitManager;
import com.galbeto.sdk.manager.StickerManager;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.manager.ViewFactory;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

/**
 * The application: holds one instance of each manager, made on first use, and follows which
 * activity is in front. At start it restores the signed-in account from the server; it is
 * "starting" until that has been answered.
 */
public class DatingApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Each manager field stays null until its getter first runs, and only the getters write these
     * fields, so reading a field directly instead of calling its getter can see null.
     */
    private EventBus eventBus;
    private NetworkManager networkManager;
    private UserManager userManager;
    private Preferences preferences;
    private FragmentMediator navigationManager;
    private AnalyticsTracker tracker;
    private DialogHelper dialogHelper;
    private OnlineStatusHelper onlineStatusHelper;
    private RateTheAppPopupManager reviewManager;
    private SearchManager searchManager;
    private RemarketingManager remarketingManager;
    private SearchCriteriaManager searchCriteriaManager;
    private StickerManager stickerManager;
    private PaymentManager paymentManager;
    private AuthorizationManager authorizationManager;
    private SplitManager splitManager;
    private ConfigManager configManager;
    private ProfileCompletionManager profileCompletionManager;
    private AppSettings appSettings;
    private MediaManager mediaManager;
    private MatchesManager matchesManager;
    private LikeOrNotManager likeOrNotManager;
    private ViewFactory viewFactory;
    private PushMessageManager pushMessageManager;
    private ImageLoader imageLoader;
    private ActivityConfig activityConfig;

    /**
     * Set on resume and cleared only on pause of that same activity. It is therefore null between
     * one activity pausing and the next resuming, and it stays null while the resumed activity is
     * not an AppCompatActivity.
     */
    private AppCompatActivity currentActivity;
    /**
     * Starts true; onStarted is the only place that sets it false, and nothing here sets it back.
     */
    private boolean starting = true;
    /**
     * Set in onStarted from the sign-in state and cleared by runLoginActions just before it builds
     * the queue, so one onStarted call leads to at most one run of the actions.
     */
    private boolean loginActionsDue;
    private boolean paymentScreenShown;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before anything else so that every activity resumed from here on is recorded
        // in currentActivity.
        registerActivityLifecycleCallbacks(this);
        // The user manager first: it caches each profile answer before the push manager reads it.
        getUserManager();
        // Made now so that pushes and the profile change of the sign-in reach it.
        getPushMessageManager();
        // Made now so that each sign-in counts as an occasion for the review popup.
        getReviewManager();
        // Asks for the payment variants before the sign-in, so the first search answer finds them.
        getPaymentManager();
        // Comes last, after the managers built above exist, so any of them that the restore
        // reaches has already been made.
        getUserManager().restoreSignedInAccount();
    }

    /**
     * Called once the sign-in at start has been answered: pushes held back while starting are
     * shown, and for a restored account the login actions run as soon as MainActivity is up.
     */
    public void onStarted() {
        // Cleared before the flush and the login actions, so anything that reads isStarting from
        // within them already sees false.
        starting = false;
        // False when no account was restored, which makes the runLoginActions call below return at
        // once.
        loginActionsDue = getUserManager().isLoggedIn();
        getPushMessageManager().flushPendingMessages();
        // If MainActivity is not yet resumed, this call returns and leaves loginActionsDue set, so
        // a later call can still run the actions.
        runLoginActions();
    }

    /** Fills the action queue with the login actions and runs the first, once per sign-in. */
    public void runLoginActions() {
        // Example: onStarted runs with a restored account while another activity is in front; the
        // flag stays true and the method returns here. The next call made while MainActivity is
        // current passes both checks.
        if (!loginActionsDue || !(currentActivity instanceof MainActivity)) {
            return;
        }
        // Cleared before any action is built or run. A call made while the queue is being filled,
        // or during the first action, then returns at the check above instead of filling the queue
        // a second time.
        loginActionsDue = false;
        ActionQueue queue = ActionQueue.getInstance(this);
        // Emptied first so that earlier entries do not stay ahead of the actions added below.
        queue.clear();
        queue.add(new DeactivateAccountAction(this));
        queue.add(new UploadPhotoAction(this));
        queue.add(new ShowPaymentAction(this));
        queue.add(new QuizAction(this));
        queue.add(new ReviewAction(this));
        queue.add(new ProfileCompletionAction(this));
        queue.add(new ResendEmailAction(this));
        queue.add(new ResetAvailabilityAction(this));
        // Only the first step happens here; when each of the remaining actions runs is up to
        // ActionQueue.
        queue.runNext();
    }

    public boolean isStarting() {
        return starting;
    }

    /** True while one of the app's activities is resumed. */
    public boolean isInForeground() {
        // Returns false in the gap between one activity pausing and the next one resuming, because
        // currentActivity is null then.
        return currentActivity != null;
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    /** PaymentActivity marks itself shown on resume and not shown on stop. */
    public void setPaymentScreenShown(boolean shown) {
        paymentScreenShown = shown;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activities that are not AppCompatActivity are ignored, so resuming one leaves the
        // recorded activity as it was.
        if (activity instanceof AppCompatActivity) {
            currentActivity = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A pause of any activity other than the recorded one leaves currentActivity unchanged, so
        // a late pause cannot clear a newer activity that is already recorded.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Every getter below follows this pattern under the application's monitor: the first call
     * creates the instance and later calls return it, so two threads cannot create two copies.
     * Java monitors are reentrant, so a constructor that calls another getter on the same thread
     * does not deadlock.
     */
    public synchronized EventBus getEventBus() {
        if (eventBus == null) eventBus = new EventBus();
        return eventBus;
    }

    public synchronized NetworkManager getNetworkManager() {
        if (networkManager == null) networkManager = new NetworkManager(this);
        return networkManager;
    }

    public synchronized UserManager getUserManager() {
        if (userManager == null) userManager = new UserManager(this);
        return userManager;
    }

    public synchronized Preferences getPreferences() {
        if (preferences == null) preferences = new Preferences(this);
        return preferences;
    }

    public synchronized FragmentMediator getNavigationManager() {
        if (navigationManager == null) navigationManager = new FragmentMediator(this);
        return navigationManager;
    }

    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) tracker = new AnalyticsTracker();
        return tracker;
    }

    public synchronized DialogHelper getDialogHelper() {
        if (dialogHelper == null) dialogHelper = new DialogHelper(this);
        return dialogHelper;
    }

    public synchronized OnlineStatusHelper getOnlineStatusHelper() {
        if (onlineStatusHelper == null) onlineStatusHelper = new OnlineStatusHelper();
        return onlineStatusHelper;
    }

    public synchronized RateTheAppPopupManager getReviewManager() {
        if (reviewManager == null) reviewManager = new RateTheAppPopupManager(this);
        return reviewManager;
    }

    public synchronized SearchManager getSearchManager() {
        if (searchManager == null) searchManager = new SearchManager(this);
        return searchManager;
    }

    public synchronized RemarketingManager getRemarketingManager() {
        if (remarketingManager == null) remarketingManager = new RemarketingManager(this);
        return remarketingManager;
    }

    public synchronized SearchCriteriaManager getSearchCriteriaManager() {
        if (searchCriteriaManager == null) searchCriteriaManager = new SearchCriteriaManager();
        return searchCriteriaManager;
    }

    public synchronized StickerManager getStickerManager() {
        if (stickerManager == null) stickerManager = new StickerManager(this);
        return stickerManager;
    }

    public synchronized PaymentManager getPaymentManager() {
        if (paymentManager == null) paymentManager = new PaymentManager(this);
        return paymentManager;
    }

    public synchronized AuthorizationManager getAuthorizationManager() {
        if (authorizationManager == null) authorizationManager = new AuthorizationManager(this);
        return authorizationManager;
    }

    public synchronized SplitManager getSplitManager() {
        if (splitManager == null) splitManager = new SplitManager(this);
        return splitManager;
    }

    public synchronized ConfigManager getConfigManager() {
        if (configManager == null) configManager = new ConfigManager(this);
        return configManager;
    }

    public synchronized ProfileCompletionManager getProfileCompletionManager() {
        if (profileCompletionManager == null) profileCompletionManager = new ProfileCompletionManager(this);
        return profileCompletionManager;
    }

    public synchronized AppSettings getAppSettings() {
        if (appSettings == null) appSettings = new AppSettings(this);
        return appSettings;
    }

    public synchronized MediaManager getMediaManager() {
        if (mediaManager == null) mediaManager = new MediaManager(this);
        return mediaManager;
    }

    public synchronized MatchesManager getMatchesManager() {
        if (matchesManager == null) matchesManager = new MatchesManager(this);
        return matchesManager;
    }

    public synchronized LikeOrNotManager getLikeOrNotManager() {
        if (likeOrNotManager == null) likeOrNotManager = new LikeOrNotManager(this);
        return likeOrNotManager;
    }

    public synchronized ViewFactory getViewFactory() {
        if (viewFactory == null) viewFactory = new ViewFactory(this);
        return viewFactory;
    }

    public synchronized PushMessageManager getPushMessageManager() {
        if (pushMessageManager == null) pushMessageManager = new PushMessageManager(this);
        return pushMessageManager;
    }

    public synchronized ImageLoader getImageLoader() {
        if (imageLoader == null) imageLoader = new ImageLoader(this);
        return imageLoader;
    }

    public synchronized ActivityConfig getActivityConfig() {
        if (activityConfig == null) activityConfig = new ActivityConfig();
        return activityConfig;
    }
}
