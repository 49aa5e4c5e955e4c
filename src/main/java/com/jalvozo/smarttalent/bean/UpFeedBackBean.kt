/*
 * Holds one feedback record: account, type, customer contact, text and an images string; operator,
 * time, state and deleted fields are typed Any.
 */
package com.jalvozo.smarttalent.bean

data class UpFeedBackBean(
    var id: String,
    var accountId: Long,
    var type: String,
    var customerName: String,
    var customerMobile: String,
    var content: String,
    var images: String,
    var operateTime: Any,
    var operateMark: Any,
    var operatorId: Any,
    var operatorName: Any,
    var createTime: Any,
    var state: Any,
    var deleted: Any
)
