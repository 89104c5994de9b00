/*
 * Wraps the authentication token read from the JSON field named token.
 */
package org.lanvetor.runraces.android.data.entities.auth.model

import android.support.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class AuthResponse(
        @JsonProperty("token") val token: String
)
