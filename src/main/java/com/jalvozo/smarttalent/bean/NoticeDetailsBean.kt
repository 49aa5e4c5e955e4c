/*
 * Response envelope whose data field is the package-level Data class, not FileBean's nested Data.
 */
package com.jalvozo.smarttalent.bean

data class NoticeDetailsBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val responseId: String
)
