/*
 * Robolectric tests of the home search screen on a large screen. The test object registers on the
 * event bus at priority 1 and as a network listener, recording toolbar-shadow and
 * criteria-visibility events, each sent SearchAction and the progress visibility at the moment a
 * search completes. setUp builds MainActivity and idles, so every test starts after the first
 * search has been answered. The helpers read the results of the current SearchCriteriaFragment and
 * lay out its grid tall enough for every adapter position to have a view holder. showResults
 * replaces the found profiles locally, without a server search.
 */
package com.galbeto.sdk.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.R;
import com.galbeto.sdk.events.SearchCompleteEvent;
import com.galbeto.sdk.events.SearchCriteriaVisibilityEvent;
import com.galbeto.sdk.events.SearchResultsEvent;
import com.galbeto.sdk.events.ToolbarShadowEvent;
import com.galbeto.sdk.module.profile.sd.fragment.UserProfileSdFragment;
import com.galbeto.sdk.module.search.ui.container.criteria.SearchCriteriaFragment;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.adapter.RemarketingRecyclerAdapter;
import com.galbeto.sdk.ui.fragment.child.ProfileGridFragment;
import com.galbeto.sdk.ui.widget.banner.SearchPaymentBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.PaymentVariantsAction;
import tn.phoenix.api.actions.SearchAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home search screen on a large screen (the grid) against the shipped server data: u1 is
 * signed in and has blocked u8; u2..u7 are aged 25 to 41.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class SearchScreenTest {

    private DatingApplication app;
    private ActivityController<MainActivity> controller;
    /**
     * Toolbar-shadow and criteria-visibility events in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Every SearchAction sent while the test runs, used to count searches and read the last
     * criteria.
     */
    private final List<SearchAction> searches = new ArrayList<>();
    /**
     * -1 until a SearchCompleteEvent arrives; then it holds the progress view's visibility at that
     * moment.
     */
    private int loadingAtComplete = -1;

    @Before
    public void setUp() {
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        // Registered before the activity is built so events from the first search are captured.
        app.getEventBus().register(this, 1);
        // The network manager calls onServerAction for each SearchAction it sends, filling
        // searches.
        app.getNetworkManager().register(this);
        // Marking the quiz as shown keeps the home search screen in the content container.
        app.getPreferences().setQuizShown(true); // else the login actions open the quiz over home
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    public void onEvent(ToolbarShadowEvent event) {
        events.add(event);
    }

    public void onEvent(SearchCriteriaVisibilityEvent event) {
        events.add(event);
    }

    /** Delivered before the presenter's handler (higher priority). */
    public void onEvent(SearchCompleteEvent event) {
        // Reads the progress before the presenter handles the event, so it shows whether loading
        // was still visible when the results landed.
        loadingAtComplete = loading().getVisibility();
    }

    public void onServerAction(SearchAction action) {
        searches.add(action);
    }

    /**
     * Returns the flag of the last visibility event seen. The Boolean is unboxed, so calling this
     * before any such event throws.
     */
    private boolean lastVisibility() {
        Boolean visible = null;
        for (Object event : events) {
            if (event instanceof SearchCriteriaVisibilityEvent) {
                visible = ((SearchCriteriaVisibilityEvent) event).isVisible();
            }
        }
        return visible;
    }

    private static void idle() {
        // Runs due tasks and advances the main looper by one second so delayed posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SearchCriteriaFragment screen() {
        // The resumed activity: results can arrive while the controller is still setting up.
        return (SearchCriteriaFragment) app.getCurrentActivity().getSupportFragmentManager()
                .findFragmentById(IdResources.content_container);
    }

    private View results() {
        // The results are a child fragment of the criteria screen; this returns that child's view.
        return screen().getCriteriaContent().getView();
    }

    /** The results' own progress, not one of the grid cells' (same id). */
    private View loading() {
        // Only the grid's parent frame is scanned, one level deep, so cells inside the grid with
        // the same id are skipped; the result is null if the frame has no such child.
        ViewGroup frame = (ViewGroup) results().findViewById(IdResources.search_results_grid).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getId() == IdResources.loading_progress) {
                return frame.getChildAt(i);
            }
        }
        return null;
    }

    private RecyclerView grid() {
        RecyclerView grid = (RecyclerView) results().findViewById(IdResources.search_results_grid);
        // 1000x5000 is tall enough for every cell in these tests to be laid out, so
        // findViewHolderForAdapterPosition does not return null for the last positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 5000);
        return grid;
    }

    private List<String> foundIds() {
        List<String> ids = new ArrayList<>();
        // Ids in the order the search manager holds them, which is also the grid's order.
        for (Profile profile : app.getSearchManager().getProfiles()) {
            ids.add(profile.getId());
        }
        return ids;
    }

    @Test
    public void startShowsOtherAccountsWithBannerAndPaymentCell() {
        // Start-up sends exactly one search. It finds u2 to u7, leaving out the signed-in user and
        // the blocked u8.
        assertEquals(1, searches.size());
        assertEquals("[u2, u3, u4, u5, u6, u7]", foundIds().toString());
        RecyclerView grid = grid();
        assertEquals(app.getResources().getInteger(R.integer.Search_Grid_Detailed_Column_Count),
                ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 2 columns: 4 profiles, the SEARCH banner, 2 profiles, the payment cell.
        assertEquals(8, grid.getAdapter().getItemCount());
        // Position 4 is the banner that follows the first four profiles, and position 7, the last,
        // is the payment cell.
        assertTrue(grid.findViewHolderForAdapterPosition(4).itemView instanceof BannerImageView);
        SearchPaymentBanner payment = (SearchPaymentBanner) grid.findViewHolderForAdapterPosition(7).itemView;
        assertEquals(app.getString(R.string.payment_banner_search_text),
                ((TextView) payment.findViewById(IdResources.payment_banner_text)).getText().toString());
        // The progress was still visible when the search completed and is gone once the presenter
        // has handled it.
        assertEquals(View.VISIBLE, loadingAtComplete);
        assertEquals(View.GONE, loading().getVisibility());
    }

    @Test
    public void failedSearchShowsError() {
        // A failed answer passed straight to onAnswer, for the default age range, shows the
        // failure view without any idle.
        SearchAction failed = new SearchAction(18, 99, null, null);
        failed.setResult(false, null);
        app.getNetworkManager().onAnswer(failed);
        assertEquals(View.VISIBLE, results().findViewById(IdResources.search_failed).getVisibility());
    }

    private String header() {
        // Text of the age-range header above the results.
        return ((TextView) results().findViewById(IdResources.search_menu_age)).getText().toString();
    }

    private void showResults(int count) {
        // Builds profiles with ids p0 to p(count - 1) and posts SearchResultsEvent so the grid
        // rebuilds from them with no search.
        List<Profile> many = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Profile profile = new Profile();
            profile.setId("p" + i);
            many.add(profile);
        }
        app.getSearchManager().setProfiles(many);
        app.getEventBus().post(new SearchResultsEvent());
    }

    @Test
    public void recreationRestoresResultsAndHeaderWithoutSearch() {
        String header = header();
        // The header is built from the range 18 to 99. After recreate no search is sent, yet the
        // same six results, eight cells and header return.
        assertEquals(app.getString(R.string.search_ages, 18, 99), header);
        searches.clear();
        controller.recreate();
        idle();
        assertTrue(searches.isEmpty());
        assertEquals("[u2, u3, u4, u5, u6, u7]", foundIds().toString());
        assertEquals(8, grid().getAdapter().getItemCount());
        assertEquals(header, header());
    }

    @Test
    public void everyResultHasACellBetweenTheBannersAndThePaymentCellIsLast() {
        // Of the 17 cells, 13 are profiles, 3 are banners and the last is the payment cell (13 + 3
        // + 1 = 17). Every profile cell must map through getDataPosition to 0, 1, 2 and so on,
        // with no gap or repeat.
        showResults(13);
        RemarketingRecyclerAdapter adapter = (RemarketingRecyclerAdapter) grid().getAdapter();
        List<Integer> shown = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 0) {
                shown.add(adapter.getDataPosition(i));
                expected.add(expected.size());
            }
        }
        // 2 columns: banners at 4, 9 and 14 between the 13 profiles.
        assertEquals(expected.toString(), shown.toString());
        assertEquals(13, shown.size());
        assertEquals(17, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(16));
    }

    @Test
    public void offersWithoutPaymentVariantStartNothing() {
        // An empty payment-variant answer followed by a refresh leaves nothing to buy. Neither the
        // payment cell at 7 nor the payment dialog's positive button may start any activity.
        PaymentVariantsAction none = new PaymentVariantsAction(null);
        none.setResult(true, new ArrayList<PaymentVariantData>());
        app.getNetworkManager().onAnswer(none);
        app.getSearchManager().refresh();
        idle();
        grid().findViewHolderForAdapterPosition(7).itemView.performClick();
        app.getDialogHelper().showPaymentDialog();
        idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void criteriaPanelOpensAndNewCriteriaSearch() {
        MainActivity activity = controller.get();
        // At start the right drawer is locked closed and the first recorded toolbar event hides
        // the shadow.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.getDrawerLayout().getDrawerLockMode(Gravity.RIGHT));
        assertFalse(((ToolbarShadowEvent) events.get(0)).isShown());

        // The search-params menu item opens the criteria panel, which sends a visible event and
        // turns the item's icon into the close icon.
        shadowOf(activity).clickMenuItem(IdResources.show_search_params);
        idle();
        assertTrue(lastVisibility());
        Fragment panel = screen().getChildFragmentManager().findFragmentById(IdResources.search_criterias_container);
        assertEquals(View.VISIBLE, panel.getView().getVisibility());
        Toolbar toolbar = (Toolbar) activity.findViewById(IdResources.toolbar);
        assertEquals(R.drawable.ic_actionbar_close_normal, shadowOf(
                toolbar.getMenu().findItem(IdResources.show_search_params).getIcon()).getCreatedFromResId());

        ((NumberPicker) panel.getView().findViewById(IdResources.age_range_wheel_start_age)).setValue(26);
        ((NumberPicker) panel.getView().findViewById(IdResources.age_range_wheel_end_age)).setValue(33);
        // Searching with ages 26 to 33 sends those bounds and finds u2, u6 and u7. It saves the
        // lower bound in preferences and then hides the panel (INVISIBLE, not GONE) with a hidden
        // event.
        panel.getView().findViewById(IdResources.search_button).performClick();
        idle();
        SearchAction last = searches.get(searches.size() - 1);
        assertEquals(26, last.getAgeFrom());
        assertEquals(33, last.getAgeTo());
        assertEquals("[u2, u6, u7]", foundIds().toString());
        assertEquals(26, app.getPreferences().getSearchData().getAgeFrom());
        assertFalse(lastVisibility());
        assertEquals(View.INVISIBLE, panel.getView().getVisibility());
    }

    @Test
    public void tappingResultOpensProfile() {
        // Adapter position 1 is the second found profile, u3, because the first banner only comes
        // after four profiles.
        grid().findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(IdResources.content_container);
        assertTrue(shown instanceof UserProfileSdFragment);
        assertEquals("u3", ((Profile) shown.getArguments().getParcelable(Profile.class.getName())).getId());
    }

    @Test
    public void savedStateKeepsFirst48Profiles() {
        // Of 120 results, saveState keeps only the first 48 under "items": p0 to p47.
        showResults(120);
        Bundle state = new Bundle();
        ((ProfileGridFragment) screen().getCriteriaContent()).getPresenter().saveState(state);
        List<Profile> saved = state.getParcelableArrayList("items");
        assertEquals(48, saved.size());
        assertEquals("p47", saved.get(47).getId());
    }

    @Test
    public void refreshResultsLeaveOpenPanelOpen() {
        // While the panel is open, a refresh that brings new results must not send a hidden event
        // or hide the panel.
        shadowOf(controller.get()).clickMenuItem(IdResources.show_search_params);
        idle();
        app.getSearchManager().refresh();
        idle();
        assertTrue(lastVisibility());
        assertEquals(View.VISIBLE, screen().getChildFragmentManager()
                .findFragmentById(IdResources.search_criterias_container).getView().getVisibility());
    }
}
