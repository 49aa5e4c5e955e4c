/*
 * Models a response envelope whose nested Data holds one sign-in record with sign-out, two
 * verification stages, media and a state.
 */
package com.jalvozo.smarttalent.bean

/**
 * All four properties are mutable and non-null, so building one needs every value, including a
 * complete Data.
 */
data class UpInternShipBean(
    var responseId: String,
    var code: Int,
    var msg: String,
    var data: Data
) {
    /**
     * Seven properties have concrete types; the rest are typed Any, so callers must cast them
     * before use.
     */
    data class Data(
        var id: String,
        var operateId: String,
        var accountId: String,
        var signDate: Any,
        var signInTime: Long,
        var signInPoint: String,
        var signInLatitude: Any,
        var signInLongitude: Any,
        var signOutTime: Any,
        var signOutPoint: Any,
        var signOutLatitude: Any,
        var signOutLongitude: Any,
        var trainVerifyState: Any,
        var trainVerifierId: Any,
        var trainVerifier: Any,
        var trainVerifyTime: Any,
        var trainVerifyMark: Any,
        var operateVerifyState: Any,
        var operateVerifierId: Any,
        var operateVerifier: Any,
        var operateVerifyTime: Any,
        var operateVerifyMark: Any,
        var images: Any,
        var returnReaso: String,
        var videoUrl: Any,
        var state: String
    )
}
