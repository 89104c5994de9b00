/*
 * Builds a bearer Authorization header from the token in CredentialsStorage and passes logout
 * requests on to whichever listener was set last.
 */
package org.lanvetor.runraces.android.data.entities.auth

import javax.inject.Inject

class AuthCredentialsServiceImpl @Inject constructor(
    private val credentialsStorage: CredentialsStorage
) : AuthCredentialsService {

    /**
     * Holds at most one listener, and each call to set replaces the previous one.
     */
    private var listener: AuthCredentialsService.Listener? = null

    override fun getAuthHeaders(): Map<String, String> {
        val token = credentialsStorage.getToken()
        return if (token != null) {
            mapOf("Authorization" to "Bearer $token")
        } else {
            // A null token gives an empty map, but an empty-string token still gives a header.
            emptyMap()
        }
    }

    override fun performLogout() {
        // Does nothing if no listener has been set, and clears no storage itself.
        listener?.onLogoutRequired()
    }

    override fun setOnLogoutRequiredListener(listener: AuthCredentialsService.Listener) {
        this.listener = listener
    }

}
