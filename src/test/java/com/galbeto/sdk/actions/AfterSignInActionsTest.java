/*
 * Each test clears the ActionQueue singleton by reflection, sets preferences that decide which
 * login actions are available, starts MainActivity in Robolectric and runs the main looper after
 * every step so queued actions and dialog fragments settle before assertions. Dialogs are found by
 * fragment tag and their buttons clicked; the shown screen is read from the content container.
 * signIn feeds a further sign-in answer through the network manager so the actions run again, and
 * actions() reads the queue's private list to check it has emptied.
 */
package com.galbeto.sdk.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.R;
import com.galbeto.sdk.e.f.action.QuizAction;
import com.galbeto.sdk.e.f.action.ResendEmailAction;
import com.galbeto.sdk.e.f.action.ShowPaymentAction;
import com.galbeto.sdk.e.f.action.UploadPhotoAction;
import com.galbeto.sdk.e.f.queue.ActionQueue;
import com.galbeto.sdk.events.ActionCompletedEvent;
import com.galbeto.sdk.manager.Preferences;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.activity.PaymentActivity;
import com.galbeto.sdk.ui.fragment.QuizFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.CurrentUserAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login actions as the sign-in at start runs them: each one, when available, is the one shown;
 * closing a dialog runs the next available one.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSignInActionsTest {

    private DatingApplication app;
    private Preferences prefs;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // ActionQueue is a process-wide singleton: each test's app needs its own.
        Field instance = ActionQueue.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target is null; assigning null drops the previous test's
        // queue.
        instance.set(null, null);
        app = (DatingApplication) RuntimeEnvironment.getApplication();
        prefs = app.getPreferences();
        idle(); // the signed-in account (u1: one photo, an "about me" text) is restored
    }

    private void start() {
        // setup() takes the activity through create, start and resume; idle then lets work posted
        // by the sign-in run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs the tasks waiting on the main looper, so posted UI work finishes before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog dialog(String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag; the cast expects every tagged dialog to be an
        // AlertDialog.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    private void click(String tag, int button) {
        // With no dialog under the tag this throws NullPointerException, which fails the test.
        dialog(tag).getButton(button).performClick();
        idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(IdResources.content_container);
    }

    private void signInWithoutPhotoAndText() {
        // Lenient JSON with single quotes; the profile has only an id and a login, so no photo and
        // no "about me" text.
        app.getUserManager().setCurrentUser(new Gson().fromJson("{id:'u1',login:'Alex'}", Profile.class));
    }

    private void quizDoneAndReviewOff() {
        prefs.setQuizShown(true);
        // Turning off the quiz and the review leaves the remaining actions to be tested without
        // them.
        app.getAppSettings().setReviewDisabled(true);
    }

    /** A later sign-in as the server answers it; the preferences are kept, as a restarted app has them. */
    private void signIn(boolean reactivated, boolean showPayment) {
        CurrentUserAction answer = new CurrentUserAction(null);
        // The answer carries the current user unchanged, so only its notice flags differ from
        // earlier answers.
        answer.setResult(true, app.getUserManager().getCurrentUser());
        answer.setNotices(reactivated, showPayment);
        // The answer enters the network manager as a server reply would.
        app.getNetworkManager().onAnswer(answer);
        idle();
    }

    @Test
    public void signInAnswerRaisesWelcomeBackAndUpgradeOfferForThatSignInOnly() {
        quizDoneAndReviewOff();
        start(); // the first answer carries neither
        assertNull(dialog("MessageDialog"));
        signIn(true, true);
        TextView message = dialog("MessageDialog").findViewById(android.R.id.message);
        // The welcome-back text takes the app name as its format argument.
        assertEquals(app.getString(R.string.deactivate_account_happy, app.getString(R.string.app_name)),
                message.getText().toString());
        click("MessageDialog", DialogInterface.BUTTON_POSITIVE);
        // Upload photo (u1 has one) is skipped: the payment offer follows.
        click("PaymentDialog", DialogInterface.BUTTON_POSITIVE);
        // The payment screen is the activity started by the positive button.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        StartPaymentInfo info = started.getParcelableExtra(StartPaymentInfo.class.getCanonicalName());
        assertEquals("DIALOG", info.getPaymentVariant().getZone());
        signIn(false, false);
        // A sign-in without notices shows neither dialog: the flags counted for their own answer
        // only.
        assertNull(dialog("MessageDialog"));
        assertNull(dialog("PaymentDialog"));
    }

    @Test
    public void uploadPhotoAskedOnSecondLoginAndAcceptingOpensUpload() {
        // Bumped before start, so the start's login is the second one.
        prefs.incrementLoginCount();
        signInWithoutPhotoAndText();
        quizDoneAndReviewOff();
        start();
        click("UploadPhotoDialog", DialogInterface.BUTTON_POSITIVE);
        // Accepting records the prompt as shown.
        assertTrue(prefs.isUploadPhotoShown());
        assertEquals("OwnProfileSdFragment", screen().getClass().getSimpleName());
        // The upload opens a content picker through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void uploadPhotoNotAskedOnFirstLoginNorAfterDecline() {
        signInWithoutPhotoAndText();
        quizDoneAndReviewOff();
        start();
        // On the first login no upload prompt is shown.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UploadPhotoDialog"));
        prefs.incrementLoginCount();
        prefs.setUploadPhotoDeclined(true);
        // Once declined, the action reports itself unavailable even on a later login.
        assertFalse(new UploadPhotoAction(app).isAvailable());
    }

    @Test
    public void quizOpensAndIsMarkedShown() {
        // With no preferences set, the quiz has not been shown and opens as the screen.
        start();
        assertTrue(screen() instanceof QuizFragment);
        assertTrue(prefs.isQuizShown());
    }

    @Test
    public void reviewComesBackOnItsDueSignInAfterLaterButNotAfterNoThanks() {
        prefs.setQuizShown(true);
        start();
        List<Integer> shownAt = new ArrayList<>();
        // Start is sign-in 1; each pass checks for the dialog and then signs in again.
        for (int signIn = 1; signIn <= 8; signIn++) {
            if (dialog("ReviewDialog") != null) {
                shownAt.add(signIn);
                // Every showing carries FROM_KEY 0.
                assertEquals(0, ((DialogFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("ReviewDialog")).getArguments().getInt("FROM_KEY"));
                // The first showing is answered with the neutral button (later), each later one
                // with the negative button (no thanks).
                click("ReviewDialog", shownAt.size() == 1 ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE);
                // Once per sign-in: the queue runs to its end.
                assertNull(dialog("ReviewDialog"));
                assertTrue(actions().isEmpty());
            }
            signIn(false, false);
        }
        // Each sign-in and each showing count one occasion: due at 4 and 8 (sign-ins 4 and 7); at 10
        // (sign-in 8) "No, thanks" keeps it away.
        assertEquals("[4, 7]", shownAt.toString());
    }

    @Test
    public void profileCompletionPromptOpensOwnProfile() {
        signInWithoutPhotoAndText();
        quizDoneAndReviewOff();
        start();
        // alertTitle is the title view of the AlertDialog.
        TextView title = dialog("MessageDialog").findViewById(R.id.alertTitle);
        assertEquals(app.getString(R.string.profile_completion_title), title.getText().toString());
        click("MessageDialog", DialogInterface.BUTTON_POSITIVE);
        // Accepting the prompt opens the own-profile screen.
        assertEquals("OwnProfileSdFragment", screen().getClass().getSimpleName());
    }

    @Test
    public void silentActionsEmptyTheQueueWithoutDialogs() {
        quizDoneAndReviewOff();
        start();
        // With the quiz and review off and u1 complete, every remaining action finishes without
        // showing anything.
        assertTrue(actions().isEmpty());
        // No DialogFragment in the manager shows that no dialog was opened.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof DialogFragment);
        }
    }

    @Test
    public void quizStaysAtTheHeadUntilItsScreenMarksItShown() {
        quizDoneAndReviewOff();
        start();
        ActionQueue queue = ActionQueue.getInstance(app);
        // Both are added after start has emptied the queue, so the quiz is at its head.
        queue.add(new QuizAction(app));
        queue.add(new ShowPaymentAction(app));
        // The flags are set after adding, so availability is checked when the event arrives.
        prefs.setQuizShown(false);
        prefs.setShowPayment(true);
        // The completion event makes the queue try its head again.
        app.getEventBus().post(new ActionCompletedEvent());
        idle();
        // While the quiz is not shown it stays at the head, neither action is removed and the
        // payment waits.
        assertEquals(2, actions().size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PaymentDialog"));
        prefs.setQuizShown(true);
        app.getEventBus().post(new ActionCompletedEvent());
        idle();
        // Once the quiz is marked shown it leaves the head and the payment dialog appears.
        assertTrue(dialog("PaymentDialog").isShowing());
    }

    @Test
    public void anActionRunPastUnavailableOnesRunsOnce() {
        quizDoneAndReviewOff();
        start();
        final int[] runs = {0};
        ActionQueue queue = ActionQueue.getInstance(app);
        queue.add(new ShowPaymentAction(app)); // no offer due
        queue.add(new ResendEmailAction(app) {
            @Override
            public void execute() {
                // Counts runs of this overriding action.
                runs[0]++;
                super.execute();
            }
        });
        // The payment action is unavailable, so the resend action runs; a count of one shows it is
        // not run again.
        queue.runNext();
        idle();
        assertEquals(1, runs[0]);
        assertTrue(actions().isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<Object> actions() {
        try {
            Field field = ActionQueue.class.getDeclaredField("actions");
            field.setAccessible(true);
            // Reads the private actions list of the current queue; the cast is unchecked.
            return (List<Object>) field.get(ActionQueue.getInstance(app));
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }
}
