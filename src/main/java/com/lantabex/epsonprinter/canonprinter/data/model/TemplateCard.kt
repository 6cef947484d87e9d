/*
 * Wraps the JSON data array that Gson parses into CardDetail entries.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

import com.google.gson.annotations.SerializedName

data class TemplateCard(
    @SerializedName("data") val data: List<CardDetail>
)
