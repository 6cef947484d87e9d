/*
 * A document record where documentID and dateCreate are fixed and the other four fields can be
 * reassigned.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

data class DocumentEntity(
    val documentID: String,
    val dateCreate: Long,
    var documentName: String,
    var documentThumbnail: String,
    var totalPages: Int,
    var lastModified: Long
)
