/*
 * Declares the account operations, each returned as an RxJava Completable: login, registration,
 * password restore and reset, logout and anonymous login. It also declares synchronous checks for
 * login and anonymous state, and an Observable of login state.
 */
package org.lanvetor.runraces.android.data.entities.auth

import io.reactivex.Completable
import io.reactivex.Observable
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel

interface AuthService {

    fun login(login: String, password: String): Completable

    fun register(
        email: String,
        name: String,
        countryId: String,
        password: String,
        trainingLevel: TrainingLevel
    ): Completable

    fun restorePassword(email: String): Completable

    fun setNewPassword(restoreKey: String, newPassword: String): Completable

    fun logout(): Completable

    fun isLoggedIn(): Boolean

    fun getAuthStatusObservable(): Observable<Boolean>

    fun isAnonymous(): Boolean

    fun anonymousLogin(): Completable
}
