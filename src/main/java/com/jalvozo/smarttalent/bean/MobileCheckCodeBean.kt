package com.jalvozo.smarttalent.bean

/**
 * 验证码校验
 */
data class MobileCheckCodeBean(
    var code: Int, var data: Boolean,
    var msg: String,
    var responseId: String
)
