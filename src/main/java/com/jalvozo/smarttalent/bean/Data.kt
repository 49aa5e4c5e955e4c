/*
 * Immutable value holder tying an account id to a title, content, type, state and two Int times.
 */
package com.jalvozo.smarttalent.bean

data class Data(
    val accountId: Long,
    val content: String,
    val createTime: Int,
    val id: String,
    val readTime: Int,
    val state: Int,
    val title: String,
    val type: String
)
