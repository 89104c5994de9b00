/*
 * OkHttp interceptor that copies each header supplied by the credential service onto every
 * outgoing request before passing it down the chain. The headers are read again on each call, so
 * changed credentials take effect on the next request.
 */
package org.lanvetor.runraces.android.data.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsService

class AuthInterceptor @Inject constructor(
        private val authCredentialsService: AuthCredentialsService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val authHeader = authCredentialsService.getAuthHeaders()
        setAuthHeader(requestBuilder, authHeader)
        return chain.proceed(requestBuilder.build())
    }

    private fun setAuthHeader(requestBuilder: Request.Builder, authHeader: Map<String, String>) {
        if (authHeader.isNotEmpty()) {

            for (strings in authHeader.entries) {
                // header() replaces any existing value with the same name instead of appending, so
                // these values override headers set earlier in the chain.
                requestBuilder.header(strings.key, strings.value)
            }
        }
    }

    private fun logout() {
        authCredentialsService.performLogout()
    }

    companion object {
        private val lock = Any()
    }

}
