/*
 * Abstracts where the auth token and the anonymous-mode flag are persisted.
 */
package org.lanvetor.runraces.android.data.entities.auth

interface CredentialsStorage {

    fun saveCredentials(token: String)

    fun getToken(): String?

    fun clearCredentials()

    fun isAnonymousMode(): Boolean

    fun setAnonymousMode(isAnonymous: Boolean)

}
