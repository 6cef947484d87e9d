/*
 * Pairs one DocumentEntity with a list of ContentEntity records.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

data class DocumentWithContents(
    val document: DocumentEntity,

    val contents: List<ContentEntity>

)
