/*
 * Sets up the menu list adapter: both delegates are registered with the DiffAdapter's delegates
 * manager at construction, so it can render both menu rows and separator rows.
 */
package org.lanvetor.runraces.android.ui.fragment.menu.adapter

import javax.inject.Inject
import org.lanvetor.runraces.android.ui.adapter.DiffAdapter
import org.lanvetor.runraces.android.ui.adapter.delegates.SeparatorLineViewModelDelegate

class MenuAdapter @Inject constructor(
        menuItemViewModelDelegate: MenuItemViewModelDelegate,
        separatorLineViewModelDelegate: SeparatorLineViewModelDelegate
): DiffAdapter() {

    init {
        delegatesManager.addDelegate(menuItemViewModelDelegate)
        delegatesManager.addDelegate(separatorLineViewModelDelegate)
    }
}
