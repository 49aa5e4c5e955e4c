package com.jalvozo.smarttalent.bean

/**
 * @describe: 补贴申办上传材料项
 */
data class SubsidyUpLoadImageBean(
    var key: String,
    var name: String,
    var path: String,
    var url: String,
    var size : String,
    var flag: Boolean = false
)
