/*
 * Wraps the JSON data array that Gson parses into TemplateCollection items.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

import com.google.gson.annotations.SerializedName

data class CollectionData(
    @SerializedName("data") val data: List<TemplateCollection>,
)
