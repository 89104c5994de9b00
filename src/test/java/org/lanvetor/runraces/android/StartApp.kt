package org.lanvetor.runraces.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric against the backend stand-in and prints the screen it reaches.
 * Not part of the test run: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        /** Before Robolectric creates AppContext, so the app's clients are built for the stand-in. */
        @BeforeClass @JvmStatic fun startBackend() { AppHost.server }
    }

    @Test
    fun start() {
        println("Backend stand-in at " + AppHost.server.baseUrl())
        val screen = AppHost.follow(AppHost.launch())
        println("Screen: " + screen.javaClass.name)
        AppHost.visibleTexts(screen).forEach { println("  " + it) }
    }
}
