/*
 * Callback interface that receives the view model of a clicked list item.
 */
package org.lanvetor.runraces.android.ui.adapter.listener;

import org.lanvetor.runraces.android.ui.adapter.ListViewModel;

public interface ListItemClickListener {
    void onListItemClicked(ListViewModel item);
}
