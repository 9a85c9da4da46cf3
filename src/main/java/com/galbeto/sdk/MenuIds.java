package com.galbeto.sdk;

/**
 * The menu resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class MenuIds {
    public static final int menu_settings = R.menu.menu_settings;
}
