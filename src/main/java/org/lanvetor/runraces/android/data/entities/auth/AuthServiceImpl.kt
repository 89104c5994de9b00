/*
 * Calls the auth endpoints through the non-authenticated ApiClient, keeps the returned token in
 * CredentialsStorage and publishes login state through a BehaviorSubject. Login and registration
 * save the token, turn anonymous mode off and emit true. A logout() call and a logout requested
 * through AuthCredentialsService take the same path: clear credentials, then emit false.
 */
package org.lanvetor.runraces.android.data.entities.auth

import com.fasterxml.jackson.core.type.TypeReference
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.data.entities.auth.model.AuthResponse
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.data.network.api.ApiClient

class AuthServiceImpl @Inject constructor(
    @Named("nonAuth") private val apiClient: ApiClient,
    private val credentialsStorage: CredentialsStorage,
    authCredentialsService: AuthCredentialsService
) : AuthService, AuthCredentialsService.Listener {

    /**
     * Has no initial value, so a subscriber receives nothing until this instance's first login,
     * registration or logout, while isLoggedIn reads storage directly.
     */
    private val authSubject = BehaviorSubject.create<Boolean>()

    init {
        // The listener is set as soon as this object is built, replacing any listener set earlier.
        authCredentialsService.setOnLogoutRequiredListener(this)
    }

    override
    fun login(login: String, password: String): Completable =
        apiClient.post(
            "/api/v1/auth/login",
            null,
            mapOf("email" to login, "password" to password),
            object : TypeReference<AuthResponse>() {}
        )
            .flatMapCompletable {
                // The token is saved and anonymous mode switched off before true is emitted to
                // subscribers.
                credentialsStorage.saveCredentials(it.token)
                credentialsStorage.setAnonymousMode(false)
                authSubject.onNext(true)
                Completable.complete()
            }

    override fun register(
        email: String,
        name: String,
        countryId: String,
        password: String,
        trainingLevel: TrainingLevel
    ): Completable =
        apiClient.post(
            "/api/v1/auth/register",
            null,
            mapOf(
                "email" to email,
                "name" to name,
                "countryId" to countryId,
                "password" to password,
                "levelOfTraining" to trainingLevel.toString()
            ),
            object : TypeReference<AuthResponse>() {}
        )
            .flatMapCompletable {
                credentialsStorage.saveCredentials(it.token)
                credentialsStorage.setAnonymousMode(false)
                authSubject.onNext(true)
                Completable.complete()
            }

    override fun restorePassword(email: String): Completable =
        apiClient.post("/api/v1/auth/password/forgot", null, mapOf("email" to email), object : TypeReference<Any>() {})
            .ignoreElement()

    override fun setNewPassword(restoreKey: String, newPassword: String): Completable =
        apiClient.post(
            "/api/v1/auth/password/reset",
            null,
            mapOf("key" to restoreKey, "newPassword" to newPassword),
            object : TypeReference<Any>() {}
        ).ignoreElement()

    /**
     * fromAction defers the work until subscription, so calling logout() without subscribing
     * clears nothing.
     */
    override fun logout(): Completable = Completable.fromAction {
        performLogout()
    }

    override fun onLogoutRequired() {
        performLogout()
    }

    private fun performLogout() {
        credentialsStorage.clearCredentials()
        authSubject.onNext(false)
    }

    /**
     * An empty stored token counts as logged out, whereas getAuthHeaders only checks for null.
     */
    override fun isLoggedIn(): Boolean = !credentialsStorage.getToken().isNullOrEmpty()

    override fun getAuthStatusObservable(): Observable<Boolean> = authSubject

    override fun isAnonymous(): Boolean = credentialsStorage.isAnonymousMode()

    /**
     * Only sets the flag: no token is stored and authSubject emits nothing.
     */
    override fun anonymousLogin(): Completable = Completable.fromAction {
        credentialsStorage.setAnonymousMode(true)
    }
}
