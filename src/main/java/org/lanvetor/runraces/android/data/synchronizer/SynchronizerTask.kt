/*
 * One unit of work that SynchronizerImpl runs on each synchronization round.
 */
package org.lanvetor.runraces.android.data.synchronizer

interface SynchronizerTask {

    fun execute()
}
