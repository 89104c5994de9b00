/*
 * Logs the user out as a single Completable: it first wipes every local Room table, then calls the
 * auth service's logout.
 */
package org.lanvetor.runraces.android.domain.auth

import io.reactivex.Completable
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.localstore.AppRoomDatabase

class LogoutUseCase @Inject constructor(
        private val authService: AuthService,
        private val appRoomDatabase: AppRoomDatabase
) {

    fun logout(): Completable {
        // Runs on the subscribing thread, and onErrorComplete drops any error from clearing, so
        // logout still goes ahead.
        return Completable.fromAction {
            appRoomDatabase.clearAllTables()
        }
                .onErrorComplete()
                .andThen(Completable.defer {
                    // Deferred so the logout call is made only after the wipe finishes, not when
                    // the chain is built.
                    authService.logout()
                })
    }
}
