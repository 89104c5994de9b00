/*
 * Sets up the base synchronizer with the training sync task as its only task and an interval of
 * 600 seconds.
 */
package org.lanvetor.runraces.android.data.entities.training.synchronizer

import javax.inject.Inject
import org.lanvetor.runraces.android.data.synchronizer.SynchronizerImpl

class TrainingsSynchronizerImpl @Inject constructor(
    synchronizeTrainingsTask: SynchronizeTrainingsTask
) : SynchronizerImpl() {

    init {
        tasks = listOf(synchronizeTrainingsTask)
        intervalInSeconds = 10*60 // 10 min
    }
}
