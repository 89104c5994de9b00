/*
 * Exposes a Cicerone Router to any code that needs to navigate.
 */
package org.lanvetor.runraces.android.ui.navigation

import ru.terrakok.cicerone.Router

interface RouterProvider {
    val router: Router
}
