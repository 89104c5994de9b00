/*
 * Supplies request auth headers and notifies one registered listener when a logout is required.
 */
package org.lanvetor.runraces.android.data.entities.auth

interface AuthCredentialsService {
    fun getAuthHeaders(): Map<String, String>

    fun performLogout()

    fun setOnLogoutRequiredListener(listener: Listener)

    interface Listener {
        fun onLogoutRequired()
    }
}
