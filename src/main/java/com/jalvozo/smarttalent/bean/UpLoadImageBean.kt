/*
 * Holds an upload item's key, name, path and url; flag defaults to false when omitted.
 */
package com.jalvozo.smarttalent.bean

data class UpLoadImageBean(
    var key: String,
    var name: String,
    var path: String,
    var url: String,
    var flag: Boolean = false
)
