/*
 * Loads profiles from JSON and feeds them to the profile info wrapper to check which sections show
 * and what text they join. Setup idles the main looper for a second so the labels can be looked
 * up. The populate helper sets the empty-fields flag before filling the wrapper, and the tests
 * show the flag changes which sections stay visible.
 */
package com.galbeto.sdk.profiles;

import android.os.Looper;
import android.widget.TextView;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper.UserInfoTypes;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Before
    public void signIn() {
        // The sign-in at start also loads the property dictionary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Profile profile(String json) {
        return new Gson().fromJson(json, Profile.class);
    }

    private static UserInfoDataWrapper populate(Profile profile, UserInfoTypes type, boolean showEmptyFields) {
        UserInfoDataWrapper wrapper = new UserInfoDataWrapper(RuntimeEnvironment.getApplication());
        wrapper.setShowEmptyFields(showEmptyFields);
        wrapper.populate(profile, type);
        return wrapper;
    }

    @Test
    public void aboutJoinsDictionaryLabelsSkippingMissingOnes() {
        // Family status 1 and build 2 have labels, Single and Slim, joined by a comma and space.
        // Orientation 9 has none and is skipped.
        Profile anna = profile("{\"id\":\"x\",\"properties\":{\"ABOUT_FAMILY_STATUS\":\"1\",\"ABOUT_BUILD\":\"2\",\"ABOUT_ORIENTATION\":\"9\"}}");
        UserInfoDataWrapper about = populate(anna, UserInfoTypes.ABOUT, false);
        assertTrue(about.isVisible());
        assertEquals("Single, Slim", text(about));
        // A profile without properties gets no about section.
        assertFalse(populate(profile("{\"id\":\"x\"}"), UserInfoTypes.ABOUT, false).isVisible());
    }

    @Test
    public void showEmptyFieldsKeepsAboutAndLocationEvenWhenEmpty() {
        Profile p = profile("{\"id\":\"x\",\"login\":\"Anna\",\"age\":27,\"location\":\"Paris\",\"properties\":{\"ABOUT_BUILD\":\"2\"}}");
        assertTrue(populate(p, UserInfoTypes.ABOUT, true).isVisible());
        assertTrue(populate(p, UserInfoTypes.LOCATION, true).isVisible());
        // With the flag, location shows even for a profile that has none. Without the flag it
        // shows only when the profile has data.
        assertTrue(populate(profile("{\"id\":\"x\"}"), UserInfoTypes.LOCATION, true).isVisible());
        assertTrue(populate(p, UserInfoTypes.LOCATION, false).isVisible());
        assertFalse(populate(profile("{\"id\":\"x\"}"), UserInfoTypes.LOCATION, false).isVisible());
        assertTrue(populate(p, UserInfoTypes.NAME, true).isVisible());
    }

    private static String text(UserInfoDataWrapper wrapper) {
        // Binds the wrapper to an info item view and reads the text it shows.
        UserInfoItem item = new UserInfoItem(RuntimeEnvironment.getApplication());
        item.bind(wrapper);
        return ((TextView) item.findViewById(IdResources.user_info_text)).getText().toString();
    }
}
