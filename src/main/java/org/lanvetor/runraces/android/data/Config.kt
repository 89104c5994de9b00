/*
 * Holds compile-time app constants: a debug flag plus server and privacy-policy addresses.
 */
package org.lanvetor.runraces.android.data

object Config {
    @JvmField
    val DEBUG = false

    const val SERVER_BASE_URL: String = "https://service.example"

    const val APP_POLICY_URL: String = "https://service.example/static/privacy_policy.html"
}
