/*
 * Builds the HTTP side of the data layer: one OkHttp client that signs every request with the
 * stored session token (Authorization: Bearer), and the Retrofit instance over it that reads and
 * writes JSON with the app's Json format. The game server's address is a setting: the system
 * property battlebucks.server, which the tests and the start command point at the server on this
 * machine.
 */
package com.fenvetra.battlebucks.data.remote

import java.util.concurrent.TimeUnit
import kotlinx.serialization.StringFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object ApiClient {

    val baseUrl: String
        get() = System.getProperty("battlebucks.server") ?: "http://localhost:8080/"

    fun okHttp(token: () -> String?): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val key = token()
                chain.proceed(
                    if (key.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", "Bearer $key").build()
                )
            }
            .build()

    fun retrofit(client: OkHttpClient, format: StringFormat, url: String = baseUrl): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(format.asConverterFactory("application/json".toMediaType()))
            .build()
}
