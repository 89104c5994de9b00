/*
 * Lazily creates and caches one Cicerone per container tag, so repeated calls with the same tag
 * always return the same Cicerone instance.
 */
package org.lanvetor.runraces.android.ui.navigation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class LocalCiceroneHolder {
    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(containerTag: String): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create()
        }
        return containers[containerTag]!!
    }
}
