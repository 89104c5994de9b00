/*
 * Callback pair that receives a list view model on either a normal click or a long click.
 */
package org.lanvetor.runraces.android.ui.adapter.listener;

import org.lanvetor.runraces.android.ui.adapter.ListViewModel;

public interface StatisticsItemClickListener {

    void onItemClicked(ListViewModel item);

    void onItemLongClicked(ListViewModel item);

}
