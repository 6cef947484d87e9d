/*
 * One template collection that Gson fills from JSON, mapping the _id key to id.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

import com.google.gson.annotations.SerializedName

data class TemplateCollection(
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail") val thumbnail: String,
)
