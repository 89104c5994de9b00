/*
 * One row of the selector: its id, its shown title and whether it is checked.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class TrainingLevelViewModel(
        override var listItemId: String?,
        val title: String,
        val isSelected: Boolean) : ListViewModel
