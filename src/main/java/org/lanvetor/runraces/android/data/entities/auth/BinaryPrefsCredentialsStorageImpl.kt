/*
 * Keeps the auth token and the anonymous-mode flag in a BinaryPrefs store named by
 * PREFERENCES_FILENAME, which each instance builds once from the given Context. Each write uses an
 * editor committed with apply(), and clearing removes both keys in a single edit.
 */
package org.lanvetor.runraces.android.data.entities.auth

import android.content.Context
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import javax.inject.Inject

class BinaryPrefsCredentialsStorageImpl @Inject constructor(context: Context) : CredentialsStorage {

    companion object {
        const val PREFERENCES_FILENAME = "credentials"
        const val KEY_TOKEN = "token"
        const val KEY_ANONYMOUS = "anonymous"
    }

    private val preferences: Preferences = BinaryPreferencesBuilder(context)
        .name(PREFERENCES_FILENAME)
        .build()

    override fun saveCredentials(token: String) {
        preferences.edit()
            .putString(KEY_TOKEN, token)
            .apply()
    }

    /**
     * Returns null if no token was saved or after clearCredentials.
     */
    override fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    override fun clearCredentials() {
        preferences.edit()
            .remove(KEY_TOKEN)
            .remove(KEY_ANONYMOUS)
            .apply()
    }

    /**
     * Returns false if the flag was never set or has been cleared.
     */
    override fun isAnonymousMode(): Boolean = preferences.getBoolean(KEY_ANONYMOUS, false)

    override fun setAnonymousMode(isAnonymous: Boolean) {
        preferences.edit()
            .putBoolean(KEY_ANONYMOUS, isAnonymous)
            .apply()
    }
}
