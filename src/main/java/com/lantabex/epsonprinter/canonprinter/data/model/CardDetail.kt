/*
 * Holds one card entry that Gson fills from JSON, mapping the file key to fileUrl and _id to id.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

import com.google.gson.annotations.SerializedName

data class CardDetail(
    @SerializedName("file") val fileUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("_id") val id: String,
    @SerializedName("thumbnail") val thumbnail: String
)
