package org.lanvetor.runraces.android.data.network

import android.content.Context

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dagger.Module
import dagger.Provides

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.lanvetor.runraces.android.data.Config
import org.lanvetor.runraces.android.data.entities.other.LocaleInfo
import org.lanvetor.runraces.android.data.network.api.ApiClient
import org.lanvetor.runraces.android.data.network.api.ApiClientImpl
import org.lanvetor.runraces.android.data.network.headers.HeaderProvider
import org.lanvetor.runraces.android.data.network.headers.RequestHeader

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Two HTTP clients: the "nonAuth" one only adds the language header and serves the auth calls; the
 * unqualified one is built on it with AuthInterceptor and serves the ApiClient and Retrofit. Dates
 * travel as ISO-8601 UTC strings both through Jackson (ApiClient) and Gson (Retrofit resources).
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    @Named("nonAuth")
    fun provideAuthOkHttpClient(context: Context, localeInfo: LocaleInfo): OkHttpClient {
        val languageHeader = object : HeaderProvider {
            override fun provideHeader() = RequestHeader("Accept-Language", localeInfo.language)
        }
        return OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val header = languageHeader.provideHeader()
                    chain.proceed(chain.request().newBuilder().header(header.name, header.value).build())
                }
                .build()
    }

    /**
     * Shares the connection pool and settings of the non-auth client and adds the auth headers.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: AuthInterceptor, @Named("nonAuth") okHttpClient: OkHttpClient): OkHttpClient =
            okHttpClient.newBuilder()
                    .addInterceptor(authInterceptor)
                    .build()

    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()
            .registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
            .setDateFormat(isoDateFormat())

    @Provides
    @Singleton
    fun provideApiClient(okHttpClient: OkHttpClient, objectMapper: ObjectMapper): ApiClient =
            ApiClientImpl(okHttpClient, objectMapper, baseUrl)

    @Provides
    @Singleton
    @Named("nonAuth")
    fun provideNonAuthApiClient(@Named("nonAuth") okHttpClient: OkHttpClient, objectMapper: ObjectMapper): ApiClient =
            ApiClientImpl(okHttpClient, objectMapper, baseUrl)

    /**
     * Event and EventBucket name their JSON keys with Gson's @SerializedName.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create(
            GsonBuilder()
                    .registerTypeAdapter(Date::class.java, IsoDateAdapter().nullSafe())
                    .create()
    )

    /**
     * Calls run on the subscribing thread; the services choose their schedulers.
     */
    @Provides
    @Singleton
    fun provideCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    @Provides
    @Singleton
    fun provideRetrofit(converterFactory: Converter.Factory,
                        callAdapterFactory: CallAdapter.Factory,
                        okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()

    private class IsoDateAdapter : TypeAdapter<Date>() {
        override fun write(writer: JsonWriter, value: Date) {
            writer.value(isoDateFormat().format(value))
        }

        override fun read(reader: JsonReader): Date = isoDateFormat().parse(reader.nextString())
    }

    companion object {
        /**
         * Names another server than Config.SERVER_BASE_URL, e.g. "http://127.0.0.1:8089/".
         */
        const val SERVER_PROPERTY = "runraces.server"

        /**
         * Read when the clients are built; always ends with a slash, so Retrofit's relative paths
         * resolve under it.
         */
        val baseUrl: String
            get() = (System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: Config.SERVER_BASE_URL)
                    .let { if (it.endsWith("/")) it else "$it/" }

        /**
         * ISO-8601 in UTC, e.g. "2027-03-14T09:00:00.000Z". SimpleDateFormat is not thread-safe,
         * so each use gets its own.
         */
        fun isoDateFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
