package com.lantabex.epsonprinter.canonprinter.data.network

import com.lantabex.epsonprinter.canonprinter.data.model.CollectionData
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCard
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Each call suspends until its result arrives, and collectionId is placed into the path.
 */
interface ApiService {

    @GET("cards/{collectionId}")
    suspend fun getCards(@Path("collectionId") collectionId: String): TemplateCard

    @GET("collections")
    suspend fun getAllCollection(): CollectionData
}
