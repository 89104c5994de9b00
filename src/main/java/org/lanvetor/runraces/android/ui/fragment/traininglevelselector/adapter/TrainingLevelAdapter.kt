/*
 * Lets the shared diff-based list adapter show training level rows by registering the one delegate
 * that draws them.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter

import javax.inject.Inject

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter

class TrainingLevelAdapter @Inject constructor(trainingLevelViewModelDelegate: TrainingLevelViewModelDelegate) : DiffAdapter() {

    init {
        delegatesManager.addDelegate(trainingLevelViewModelDelegate)
    }

}
