/*
 * Turns an item of type T into its display label text.
 */
package com.galbeto.sdk.ui.adapter;

public interface ItemLabeler<T> {
    String getLabel(T item);
}
