/*
 * Row model for the adapters, where listItemId lets diffs match rows by identity.
 */
package org.lanvetor.runraces.android.ui.adapter

interface ListViewModel {
    val listItemId: String?
        get() = null
}
