/*
 * Holds the header and body text for one row of a profile's info list, filled from a Profile for
 * one of three section kinds. populate picks the header and the body for NAME, ABOUT or LOCATION.
 * For ABOUT and LOCATION it clears the visible flag when the body is empty, unless empty fields
 * were allowed. setShowEmptyFields therefore only takes effect if it is called before populate.
 * Callers check isVisible after populate to decide whether to keep the row, and the row view reads
 * the text through the package-private getters.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.content.Context;
import android.text.TextUtils;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;

import tn.network.core.models.data.profile.Profile;

public class UserInfoDataWrapper {

    public enum UserInfoTypes {
        NAME,
        ABOUT,
        LOCATION
    }

    private String header;
    private String body;
    private boolean visible = true;
    private boolean showEmptyFields = false;
    /**
     * The order of this array sets the order of the values in the ABOUT body.
     */
    private PropertyType[] infoTypes = new PropertyType[]{
            PropertyType.ABOUT_FAMILY_STATUS,
            PropertyType.ABOUT_ORIENTATION,
            PropertyType.ABOUT_BUILD
    };

    private Context context;

    public UserInfoDataWrapper(Context context) {
        this.context = context;
    }


    public void populate(Profile profile, UserInfoTypes type) {

        switch (type) {
            case NAME:
                // Joins login and age with a comma and two spaces; for example, login "user1" and
                // age 30 give "user1,  30".
                final String name = profile.getLogin() + ",  " + profile.getAge();
                final String description = profile.getDescription();
                setHeader(name);
                setBody(description);
                break;
            case ABOUT:
                final String aboutMe = context.getResources().getString(StringIds.about_me);
                final String about = buildUserInfoText(profile);
                setHeader(aboutMe);
                setBody(about);
                // The row is hidden only when the body is empty and empty fields are not allowed;
                // a NAME row is never hidden.
                if (about.isEmpty() && !showEmptyFields) {
                    visible = false;
                }
                break;
            case LOCATION:
                final String location = context.getResources().getString(StringIds.location);
                final String locText = profile.getLocationString();
                setHeader(location);
                setBody(locText);
                if (locText.isEmpty() && !showEmptyFields) {
                    visible = false;
                }
                break;
            default:
                break;
        }

    }

    public boolean isVisible() {
        return visible;
    }

    public void setShowEmptyFields(boolean showEmptyFields) {
        this.showEmptyFields = showEmptyFields;
    }

    /**
     * Joins each non-empty property value with ", " and then cuts the string at its last comma to
     * drop the trailing separator. For example, values "single", "" and "slim" build "single,
     * slim, ", which becomes "single, slim". When no value is present the result is the empty
     * string, not null.
     */
    private String buildUserInfoText(Profile profile) {

        final StringBuilder textBuilder = new StringBuilder();

        String fieldText;

        for (PropertyType infoType : infoTypes) {

            // Values that come back null or empty are skipped by the check below, so they add no
            // separator.
            fieldText = PropertyHelper.getUserInfoValue(infoType, profile, "");

            if (!TextUtils.isEmpty(fieldText)) {
                textBuilder.append(fieldText).append(", ");
            }
        }


        final String text = textBuilder.toString();

        if (!text.isEmpty()) {
            return text.substring(0, text.lastIndexOf(","));
        }
        return text;
    }

    String getHeader() {
        return header;
    }

    private void setHeader(String header) {
        this.header = header;
    }

    String getBody() {
        return body;
    }

    private void setBody(String body) {
        this.body = body;
    }
}
