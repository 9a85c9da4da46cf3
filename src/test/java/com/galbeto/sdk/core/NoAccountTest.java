/*
 * Runs the app against a copy of its server data with the signed-in account removed, and checks
 * that start gives up cleanly. Class setup writes the edited data to a temporary file and points
 * the server at it through a system property, before any test builds the app. Class teardown
 * clears the property.
 */
package com.galbeto.sdk.core;

import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tn.phoenix.server.DatingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Data that names no signed-in account: the sign-in at start fails. */
@RunWith(RobolectricTestRunner.class)
public class NoAccountTest {

    @BeforeClass
    public static void dataWithoutSignedInAccount() throws Exception {
        // Reads the data shipped beside the server class as UTF-8 JSON.
        JsonObject data = new JsonParser().parse(new InputStreamReader(
                DatingServer.class.getResourceAsStream("/server/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.remove("signedInAccountId");
        File file = File.createTempFile("no-account", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // This is set before the test builds its activity, so the server reads this file instead
        // of the shipped one.
        System.setProperty(DatingServer.DATA_PROPERTY, file.getPath());
    }

    @AfterClass
    public static void shippedData() {
        // Cleared so that later test classes read the shipped data again.
        System.clearProperty(DatingServer.DATA_PROPERTY);
    }

    @Test
    public void failedSignInLeavesNobodySignedInAndRunsNoLoginActions() {
        DatingApplication app = (DatingApplication) Robolectric.setupActivity(
                com.galbeto.sdk.ui.activity.MainActivity.class).getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        // No user, no counted login, no quiz flag and no dialog: none of the login steps ran.
        assertFalse(app.isStarting());
        assertNull(app.getUserManager().getCurrentUser());
        assertEquals(0, app.getPreferences().getLoginCount());
        assertFalse(app.getPreferences().isQuizShown());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
