/*
 * A plain record of a PDF file's name, date, storage and path.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

data class PdfFile(
    val filename: String,
    val fileDate: Long,
    val fileStorage: String,
    val realPath: String
)
