/*
 * Contract for an HTTP client whose calls return an RxJava Single or Completable. Generic methods
 * take a Jackson TypeReference so that responses can be decoded into parameterised types such as
 * lists, which a plain Class cannot express after erasure. Query parameters and request bodies
 * default to null, so callers may omit them.
 */
package org.lanvetor.runraces.android.data.network.api

import com.fasterxml.jackson.core.type.TypeReference

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface ApiClient {

    fun <T> get(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            typeReference: TypeReference<T>
    ): Single<T>

    fun <T> post(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            requestBody: Any? = null,
            typeReference: TypeReference<T>
    ): Single<T>

    /**
     * Sends a file as the request body and takes no query parameters.
     */
    fun <T> postFile(
            relativePath: String,
            file: File,
            typeReference: TypeReference<T>
    ): Single<T>

    fun <T> put(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            requestBody: Any? = null,
            typeReference: TypeReference<T>
    ): Single<T>

    fun <T> patch(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            requestBody: Any? = null,
            typeReference: TypeReference<T>
    ): Single<T>

    /**
     * Signals only completion or failure. Use the overload below to decode a response body.
     */
    fun delete(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            requestBody: Any? = null
    ): Completable

    fun <T> delete(
            relativePath: String,
            queryParams: Map<String, Any>? = null,
            requestBody: Any? = null,
            typeReference: TypeReference<T>
    ): Single<T>

}
