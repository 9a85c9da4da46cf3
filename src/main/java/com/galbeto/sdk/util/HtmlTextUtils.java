package com.galbeto.sdk.util;

import android.text.Html;

/**
 * Push texts arrive as HTML; messages keep them as plain strings (they travel serialized).
 */
public final class HtmlTextUtils {

    private HtmlTextUtils() {
    }

    /** The text of an HTML fragment (entities decoded, tags dropped); null stays null. */
    public static String fromHtml(String html) {
        return html == null ? null : Html.fromHtml(html).toString();
    }
}
