package com.jalvozo.smarttalent.ui.main

// 企业详情的返回结果不做处理
internal fun postJobGetCompanyContent(
    result: Any?
) {
}
