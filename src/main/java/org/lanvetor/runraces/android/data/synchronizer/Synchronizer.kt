package org.lanvetor.runraces.android.data.synchronizer

/**
 * Contract for repeating work that callers switch on and off.
 */
interface Synchronizer {

    /**
     * Начинает процесс синхронизации.
     */
    fun start()

    /**
     * Останавливает процесс синхронизации.
     */
    fun stop()
}
