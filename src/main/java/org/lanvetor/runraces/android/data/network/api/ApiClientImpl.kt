/*
 * Every verb method gets a Request.Builder from request, which joins the base URL with the path
 * and adds query parameters. It then passes the builder to execute, except the Completable delete,
 * which calls call directly. call runs the request synchronously, closes the response, and returns
 * the body bytes or throws. execute wraps this in a Single and reads the bytes into the caller's
 * TypeReference. Requests share only the injected client and mapper.
 */
package org.lanvetor.runraces.android.data.network.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.io.IOException
import java.net.URLConnection

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.lanvetor.runraces.android.data.network.ServerError

import retrofit2.HttpException
import retrofit2.Response

/**
 * JSON over OkHttp with Jackson. Each call runs when the Single is subscribed, on the subscribing
 * thread. A non-2xx answer fails with the server's ServerError, or with an HttpException when the
 * body is no ServerError.
 */
class ApiClientImpl @Inject constructor(
        private val httpClient: OkHttpClient,
        private val objectMapper: ObjectMapper,
        private val baseUrl: String
) : ApiClient {

    override fun <T> get(relativePath: String, queryParams: Map<String, Any>?, typeReference: TypeReference<T>): Single<T> =
            execute(request(relativePath, queryParams).get(), typeReference)

    override fun <T> post(relativePath: String, queryParams: Map<String, Any>?, requestBody: Any?, typeReference: TypeReference<T>): Single<T> =
            execute(request(relativePath, queryParams).post(jsonBody(requestBody)), typeReference)

    /**
     * Sends the file as the multipart form part "file", typed from its name.
     */
    override fun <T> postFile(relativePath: String, file: File, typeReference: TypeReference<T>): Single<T> {
        // guessContentTypeFromName returns null for unknown extensions, which become
        // application/octet-stream; "photo.jpg" gives image/jpeg.
        val mediaType = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create(mediaType, file))
                .build()
        // File uploads never carry query parameters.
        return execute(request(relativePath, null).post(body), typeReference)
    }

    override fun <T> put(relativePath: String, queryParams: Map<String, Any>?, requestBody: Any?, typeReference: TypeReference<T>): Single<T> =
            execute(request(relativePath, queryParams).put(jsonBody(requestBody)), typeReference)

    override fun <T> patch(relativePath: String, queryParams: Map<String, Any>?, requestBody: Any?, typeReference: TypeReference<T>): Single<T> =
            execute(request(relativePath, queryParams).patch(jsonBody(requestBody)), typeReference)

    /**
     * Success bytes are discarded. A null body sends DELETE with no body. Here request is built
     * inside the action, so a bad URL fails on subscribe, not at call time as in the other
     * methods.
     */
    override fun delete(relativePath: String, queryParams: Map<String, Any>?, requestBody: Any?): Completable =
            Completable.fromAction { call(request(relativePath, queryParams).delete(requestBody?.let { jsonBody(it) })) }

    override fun <T> delete(relativePath: String, queryParams: Map<String, Any>?, requestBody: Any?, typeReference: TypeReference<T>): Single<T> =
            execute(request(relativePath, queryParams).delete(requestBody?.let { jsonBody(it) }), typeReference)

    private fun request(relativePath: String, queryParams: Map<String, Any>?): Request.Builder {
        val url = HttpUrl.get(baseUrl.trimEnd('/') + "/" + relativePath.trimStart('/')).newBuilder()
        // Values are sent with toString, so a Kotlin list becomes "[a, b]".
        queryParams?.forEach { (name, value) -> url.addQueryParameter(name, value.toString()) }
        return Request.Builder().url(url.build())
    }

    /**
     * A null body is sent empty, since POST, PUT and PATCH must carry one.
     */
    private fun jsonBody(requestBody: Any?): RequestBody =
            if (requestBody == null) RequestBody.create(null, ByteArray(0))
            else RequestBody.create(JSON, objectMapper.writeValueAsBytes(requestBody))

    /**
     * An empty answer (e.g. 204) reads as an empty JSON object.
     */
    private fun <T> execute(builder: Request.Builder, typeReference: TypeReference<T>): Single<T> =
            Single.fromCallable {
                val bytes = call(builder)
                // With the "{}" fallback, a target type that cannot be read from a JSON object,
                // such as a List, fails with a Jackson error.
                objectMapper.readValue<T>(if (bytes.isEmpty()) "{}".toByteArray() else bytes, typeReference)
            }

    /**
     * The body is read once, before the status check, so the error path can reuse the same bytes.
     * use closes the response on every path.
     */
    private fun call(builder: Request.Builder): ByteArray =
            httpClient.newCall(builder.build()).execute().use { response ->
                val bytes = response.body()?.bytes() ?: ByteArray(0)
                if (!response.isSuccessful) {
                    // The original body is already consumed, so the HttpException gets a new body
                    // made from the saved bytes with the same content type.
                    throw serverError(bytes) ?: HttpException(Response.error<Any>(response.code(),
                            ResponseBody.create(response.body()?.contentType(), bytes)))
                }
                bytes
            }

    /**
     * The server's error body {"message", "debugMessage", "type"}, or null when the body is not one.
     */
    private fun serverError(bytes: ByteArray): ServerError? = try {
        // A JSON body without a message, for example {}, is not treated as a ServerError.
        // IOException also covers Jackson parse errors, so a non-JSON body yields null.
        objectMapper.readValue(bytes, ServerError::class.java).takeIf { it.message != null }
    } catch (e: IOException) {
        null
    }

    private companion object {
        val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }
}
