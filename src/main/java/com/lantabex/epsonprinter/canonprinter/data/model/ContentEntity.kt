/*
 * A content record whose contentPath and isSelected can change, and isSelected starts false.
 */
package com.lantabex.epsonprinter.canonprinter.data.model

data class ContentEntity(
    val contentID: String,
    val documentHoldingID: String,
    var contentPath: String,
    val originalPath: String,
    val dateCreate: Long,
    var isSelected: Boolean = false
)
