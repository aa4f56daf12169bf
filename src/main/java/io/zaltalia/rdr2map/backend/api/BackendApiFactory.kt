/*
 * Builds one Retrofit BackendApi on the first getInstance call, using MoshiProvider's Moshi for
 * JSON and RxJava2 call adapters. Later calls return that same instance, so the base URL it was
 * built with stays fixed.
 */
package io.zaltalia.rdr2map.backend.api

import io.zaltalia.rdr2map.utils.MoshiProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object BackendApiFactory {
    private val api: BackendApi by lazy {
        Retrofit.Builder()
            .baseUrl(BackendApi.Companion.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.createMoshi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BackendApi::class.java)
    }

    fun getInstance(): BackendApi = api
}
