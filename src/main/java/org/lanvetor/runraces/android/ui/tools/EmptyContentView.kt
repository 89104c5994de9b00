/*
 * View contract for showing or hiding an empty-content placeholder.
 */
package org.lanvetor.runraces.android.ui.tools

interface EmptyContentView {
    fun showEmptyView()
    fun hideEmptyView()
}
