package com.galbeto.sdk.ui.fragment;

import java.util.List;

/**
 * Takes the items a list shows.
 */
public interface ListDataReceiver<T> {

    void setData(List<T> data);
}
