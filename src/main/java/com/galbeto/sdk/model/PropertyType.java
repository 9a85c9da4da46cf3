package com.galbeto.sdk.model;

/**
 * Profile properties; the names are the keys of a profile's properties and of the server's
 * dictionary.
 */
public enum PropertyType {
    ABOUT_FAMILY_STATUS,
    ABOUT_ORIENTATION,
    ABOUT_BUILD
}
