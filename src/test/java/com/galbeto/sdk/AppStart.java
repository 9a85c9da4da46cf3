package com.galbeto.sdk;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tn.network.core.models.data.profile.Profile;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): launches DatingApplication and MainActivity against the
 * server stand-in's data and prints the text of the views the screen shows, then that of each
 * screen below it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Profile user = ((DatingApplication) activity.getApplication()).getUserManager().getCurrentUser();
        StringBuilder out = new StringBuilder("=== Signed in: ")
                .append(user == null ? "nobody" : user.getLogin() + " (" + user.getId() + ")").append('\n');
        // Screens the login actions opened over home are left with back, as a user would.
        while (true) {
            out.append("=== Screen:\n");
            appendShownText(activity.getWindow().getDecorView(), out);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                out.append("=== Dialog:\n");
                appendShownText(dialog.getWindow().getDecorView(), out);
            }
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                break;
            }
            out.append("=== Back\n");
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(out);
    }

    /** The text of each shown TextView under the view, one per line, in layout order. */
    public static void appendShownText(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendShownText(group.getChildAt(i), out);
            }
        }
    }
}
