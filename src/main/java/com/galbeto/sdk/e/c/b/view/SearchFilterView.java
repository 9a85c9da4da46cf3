/*
 * Callbacks a screen implements to show filter names with option lists and a loading indicator.
 */
package com.galbeto.sdk.e.c.b.view;

import java.util.List;

public interface SearchFilterView {

	public void showFilters(List<String> filterNames, List<List<String>> filterOptions);
	public void showLoading();
	public void hideLoading();
}
