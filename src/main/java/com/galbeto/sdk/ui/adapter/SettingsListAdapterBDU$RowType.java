package com.galbeto.sdk.ui.adapter;

/**
 * View types of the settings list; a row's getViewType is the ordinal of its type.
 */
public enum SettingsListAdapterBDU$RowType {
    HEADER_ITEM,
    SETTINGS_ITEM
}
