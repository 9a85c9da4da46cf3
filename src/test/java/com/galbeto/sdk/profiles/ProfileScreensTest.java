/*
 * Robolectric tests that drive MainActivity through the navigation manager to four areas: the
 * like-or-not card, another user's profile, the signed-in user's own profile and the activities
 * pager. They check the resulting views, the server's recorded state and the toasts shown. Each
 * test gets a freshly built activity whose back stack setUp empties, and every navigation or click
 * is followed by idle() so posted work and server answers run before the assertions. screen() and
 * find() always read the fragment now in the content container, so after a navigation they reach
 * the new screen's views. list() lays a view out before it is treated as a RecyclerView, so its
 * rows exist when getChildAt is called.
 */
package com.galbeto.sdk.profiles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.AppStart;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.R;
import com.galbeto.sdk.module.profile.bdu.widgets.LikeOrNotFragment;
import com.galbeto.sdk.module.profile.sd.fragment.OwnProfileSdFragment;
import com.galbeto.sdk.module.profile.sd.fragment.UserProfileSdFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.SettingsFragment;
import com.galbeto.sdk.ui.widget.PagerIndicatorScroll;
import com.galbeto.sdk.ui.widget.matches.MatchesGridItem;
import com.galbeto.sdk.ui.widget.matches.MatchesListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.LikeOrNotUsersAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Built anew for each test in setUp; every helper reads the current screen through its
     * fragment manager.
     */
    private MainActivity activity;
    /**
     * The activity's application, cast so the tests can reach the navigation, network, user and
     * matches managers it exposes.
     */
    private DatingApplication app;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the content container
        // exists before any navigation call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = (DatingApplication) activity.getApplication();
        // Lets work posted during start-up run before the back stack is read, so the loop below
        // sees the settled count.
        idle();
        // Pops every back stack entry so each test begins from the root screen. The idle after
        // each pop lets whatever the pop posted run before the count is checked again.
        while (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.onBackPressed();
            idle();
        }
    }

    private static void idle() {
        // Runs every task due on the paused main looper and moves its clock on by one second, so
        // posts delayed up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the fragment currently shown in the content container, so after a navigation it is
     * the new screen rather than the old one.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(IdResources.content_container);
    }

    private View find(int id) {
        // Searches only the current screen's view tree; if that screen has no view yet this
        // throws, which is why callers idle before calling it.
        return screen().getView().findViewById(id);
    }

    private static String text(View view) {
        // The cast fails for any id whose view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static void layout(View view) {
        // An exact 480x800 measure followed by a layout at the origin makes RecyclerViews create
        // and bind their visible rows; without it getChildAt returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static RecyclerView list(View view) {
        // Layout comes first so the adapter's rows are attached by the time the caller indexes
        // children.
        layout(view);
        return (RecyclerView) view;
    }

    @Test
    public void likeOrNotCardFetchesFullProfileBlocksReportsScrollsAndLeaves() {
        app.getNavigationManager().showLikeOrNot();
        idle();
        assertTrue(screen() instanceof LikeOrNotFragment);
        // The card is the queued user u2 (the id the block click later adds), shown as name and
        // age before the full profile is fetched.
        assertEquals("Anna, 27", text(find(IdResources.user_name)));
        // Until the full profile arrives the empty view is shown and the block/report controls
        // stay invisible.
        assertEquals(View.VISIBLE, find(IdResources.user_profile_empty_view).getVisibility());
        assertEquals(View.INVISIBLE, find(IdResources.user_block_report_container).getVisibility());
        PagerIndicatorScroll indicator = (PagerIndicatorScroll) find(IdResources.pager_indicator_scroll);
        ((ViewPager) find(IdResources.vertical_photo_pager)).setCurrentItem(2);
        assertEquals(3, indicator.getIndicator().getChildCount());
        assertTrue(indicator.getIndicator().getChildAt(2).isSelected());
        assertFalse(indicator.getIndicator().getChildAt(0).isSelected());

        // Tapping the name requests the full profile; after idle the answer swaps the empty view
        // for the info list and reveals block/report.
        find(IdResources.user_name).performClick();
        idle();
        assertEquals(View.INVISIBLE, find(IdResources.user_profile_empty_view).getVisibility());
        assertEquals(View.VISIBLE, find(IdResources.user_block_report_container).getVisibility());
        // Unpaid account: every section, empty or not.
        RecyclerView rows = list(find(IdResources.user_info_list));
        assertEquals(3, rows.getAdapter().getItemCount());
        // The header row joins name and age with two spaces, unlike the card's single space, so
        // this check is tied to the header's own format.
        assertEquals("Anna,  27", text(rows.getChildAt(0).findViewById(IdResources.user_info_header)));
        // The profile banner is asked for on this first view: the looking-for banner stays hidden.
        assertEquals(View.GONE, find(IdResources.looking_for_banner).getVisibility());

        // The block control toggles: the first click blocks u2 on the server, relabels to Unblock
        // and toasts; the second unblocks and restores Block.
        TextView block = (TextView) find(IdResources.user_info_block);
        assertEquals("Block", text(block));
        block.performClick();
        idle();
        assertTrue(app.getNetworkManager().getServer().getBlockedUserIds().contains("u2"));
        assertEquals("Unblock", text(block));
        assertEquals(activity.getString(R.string.user_profile_activity_add_to_blacklist_toast), ShadowToast.getTextOfLatestToast());
        block.performClick();
        idle();
        assertFalse(app.getNetworkManager().getServer().getBlockedUserIds().contains("u2"));
        assertEquals("Block", text(block));
        // The toast count is taken before u3 is blocked elsewhere, so the check proves the screen
        // ignores block answers for a user other than its own.
        int toasts = ShadowToast.shownToastCount();
        app.getNetworkManager().blockUser("u3"); // another user's answer
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Report is one-way: the click only adds u2 to the server's reported users.
        find(IdResources.user_info_report).performClick();
        idle();
        assertTrue(app.getNetworkManager().getServer().getReportedUsers().contains("u2"));

        NestedScrollView scroll = (NestedScrollView) find(IdResources.user_info_scroll);
        // The screen must be laid out before scrolling, otherwise the scroll view has no height
        // and scrollTo has no effect.
        layout(screen().getView());
        // The darkening tracks scroll as a fraction of the photo pager height: scrolling to half
        // that height gives alpha 0.5 and disables the pager, and scrolling back to 0 enables it
        // again.
        int half = activity.getResources().getDimensionPixelSize(R.dimen.UserProfile_VerticalPager_Height) / 2;
        scroll.scrollTo(0, half);
        assertEquals(0.5f, find(IdResources.darken_view).getAlpha(), 0.01f);
        assertFalse(find(IdResources.vertical_photo_pager).isEnabled());
        scroll.scrollTo(0, 0);
        assertTrue(find(IdResources.vertical_photo_pager).isEnabled());

        // The back button removes the like-or-not screen from the container.
        find(IdResources.back_btn_profile).performClick();
        idle();
        assertFalse(screen() instanceof LikeOrNotFragment);
    }

    @Test
    public void likeOrNotWithEmptyQueueSaysSoWithoutCard() {
        app.getNavigationManager().showLikeOrNot();
        idle();
        LikeOrNotUsersAction none = new LikeOrNotUsersAction(null);
        none.setResult(true, new ArrayList<LikeOrNotUser>());
        app.getNetworkManager().onAnswer(none);
        StringBuilder shown = new StringBuilder();
        // Collects the text of the screen's shown views into the builder; trimming drops the
        // separators around that single string.
        AppStart.appendShownText(screen().getView(), shown);
        assertEquals(activity.getString(R.string.like_or_not_empty), shown.toString().trim());
    }

    @Test
    public void paidAccountSeesAboutFromDictionaryAndLocation() {
        Profile paid = new com.google.gson.Gson().fromJson("{\"id\":\"u1\",\"login\":\"Alex\",\"age\":30,\"paid\":true}", Profile.class);
        app.getUserManager().setCurrentUser(paid);
        app.getNavigationManager().showLikeOrNot();
        idle();
        find(IdResources.user_name).performClick();
        idle();
        RecyclerView rows = list(find(IdResources.user_info_list));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Single, Slim", text(rows.getChildAt(1).findViewById(IdResources.user_info_text)));
        assertEquals("Paris", text(rows.getChildAt(2).findViewById(IdResources.user_info_text)));
    }

    @Test
    public void userProfileFetchesAndShowsLoginAgeStatusAndScaledPhoto() {
        app.getNavigationManager().showProfile("u3");
        idle();
        assertTrue(screen() instanceof UserProfileSdFragment);
        assertEquals("Marie 34", text(find(IdResources.user_basics)));
        assertEquals(R.drawable.ic_status_offline, shadowOf(((android.widget.ImageView) find(IdResources.status_online)).getDrawable()).getCreatedFromResId());
        assertEquals(0.9f, find(IdResources.bg_photo).findViewById(IdResources.photo).getScaleX(), 0.001f);
    }

    @Test
    public void profileTheServerDoesNotKnowShowsNoName() {
        app.getNavigationManager().showProfile("gone");
        idle();
        assertTrue(screen() instanceof UserProfileSdFragment);
        assertEquals("", text(find(IdResources.user_basics)));
    }

    @Test
    public void ownProfileUploadsPickedPhotoIntoStripAndOpensSettings() {
        app.getNavigationManager().showOwnProfile();
        idle();
        assertTrue(screen() instanceof OwnProfileSdFragment);
        assertEquals("Alex 30", text(find(IdResources.user_basics)));
        assertEquals("1 photos", text(find(IdResources.user_photos_count)));
        assertEquals(View.GONE, find(IdResources.membership_status).getVisibility());
        RecyclerView strip = list(find(IdResources.recent_media_list));
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals(0, strip.getAdapter().getItemViewType(0));
        assertEquals(1, strip.getAdapter().getItemViewType(1));
        assertEquals(2, strip.getAdapter().getItemViewType(2));

        // Tapping the first strip item starts an image picker for result;
        // getNextStartedActivityForResult also removes that start from the shadow's record.
        strip.getChildAt(0).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Feeding RESULT_OK with a content URI back to the activity uploads the pick. After idle
        // the strip holds 4 items and the user's media holds the new URL at index 1, after the
        // existing photo, so the count text reads 2.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        idle();
        // The strip is laid out again so the rows for the new item count are bound before child 1
        // is tapped.
        layout(strip);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("content://picked/1", app.getUserManager().getCurrentUser().getMedia().get(1).getUrl());
        assertEquals("2 photos", text(find(IdResources.user_photos_count)));

        // The second strip item starts a video picker instead.
        strip.getChildAt(1).performClick();
        assertEquals("video/*", shadowOf(activity).getNextStartedActivityForResult().intent.getType());

        // Passing a menu item with the settings id to the screen's own handler navigates to the
        // settings screen.
        screen().onOptionsItemSelected(new RoboMenuItem(IdResources.action_settings));
        idle();
        assertTrue(screen() instanceof SettingsFragment);
    }

    @Test
    public void activitiesShowMatchesAndFavoritesRowsThatOpenProfiles() {
        app.getNavigationManager().showActivities();
        idle();
        // The screen must be laid out for the pager to create its pages, and the second idle lets
        // the page fragments attach before getChildAt.
        layout(screen().getView());
        idle();
        ViewPager pager = (ViewPager) find(IdResources.pager);
        RecyclerView matches = list(pager.getChildAt(0));
        assertEquals(2, matches.getAdapter().getItemCount());
        View anna = matches.getChildAt(0);
        assertEquals("Anna", text(anna.findViewById(IdResources.matches_screenname)));
        assertEquals("Paris", text(anna.findViewById(IdResources.matches_location)));

        RecyclerView favorites = list(pager.getChildAt(1));
        assertEquals(2, favorites.getAdapter().getItemCount());
        assertEquals("Julie, 25", text(favorites.getChildAt(1).findViewById(IdResources.user_profile_name_and_age)));
        assertEquals("Designer", text(favorites.getChildAt(1).findViewById(IdResources.user_profile_profession)));

        // Tapping a match opens that user's profile. Re-requesting matches afterwards shows the
        // first match is no longer unread, so the read mark reached the server.
        anna.performClick();
        idle();
        assertTrue(screen() instanceof UserProfileSdFragment);
        app.getMatchesManager().requestMatches();
        idle();
        assertFalse(app.getMatchesManager().getMatches().get(0).isUnread());
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenMatchesAreGridCellsThatMarkReadAndOpenProfiles() {
        app.getNavigationManager().showActivities();
        idle();
        layout(screen().getView());
        idle();
        RecyclerView matches = list(((ViewPager) find(IdResources.pager)).getChildAt(0));
        assertEquals(2, ((GridLayoutManager) matches.getLayoutManager()).getSpanCount());
        MatchesGridItem anna = (MatchesGridItem) matches.getChildAt(0);
        assertEquals("Anna, 27", text(anna.findViewById(IdResources.name_and_age)));
        anna.performClick();
        idle();
        assertEquals("u2", ((Profile) screen().getArguments().getParcelable(Profile.class.getName())).getId());
        app.getMatchesManager().requestMatches();
        idle();
        assertFalse(app.getMatchesManager().getMatches().get(0).isUnread());
    }

    @Test
    public void matchWithoutLoadedProfileShowsProgress() {
        MatchesListItem row = new MatchesListItem(activity);
        row.bind(new MatchesUser("u9", true, null));
        assertEquals(View.VISIBLE, row.findViewById(IdResources.loading_progress).getVisibility());
        assertEquals("", text(row.findViewById(IdResources.matches_screenname)));
    }
}
