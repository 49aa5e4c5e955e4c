/*
 * Models a response as nested data classes: an envelope with an id, code, message and one Data,
 * which holds paging counters and a list of Records, each a sign-in, sign-out and two-stage
 * verification entry.
 */
package com.jalvozo.smarttalent.bean

/**
 * All properties are non-null vars, so an instance always has a Data and can be changed after
 * construction.
 */
data class InternshipDetailBean(
    var responseId: String,
    var code: Int,
    var msg: String,
    var data: Data,
) {
    /**
     * countId and maxLimit are typed Any, accepting any non-null value; nothing ties the length of
     * records to total, size or pages.
     */
    data class Data(
        var total: Int,
        var size: Int,
        var current: Int,
        var optimizeCountSql: Boolean,
        var hitCount: Boolean,
        var countId: Any,
        var maxLimit: Any,
        var searchCount: Boolean,
        var pages: Int,
        var records: List<Records>,
    ) {
        /**
         * Images, videoUrl and state stay plain Strings, with no parsing here.
         */
        data class Records(
            var id: String,
            var operateId: String,
            var accountId: String,
            var signDate: String,
            var signInTime: Int,
            var signInPoint: String,
            var signInLatitude: Double,
            var signInLongitude: Double,
            var signOutTime: Int,
            var signOutPoint: String,
            var signOutLatitude: Double,
            var signOutLongitude: Double,
            var trainVerifyState: Int,
            var trainVerifierId: String,
            var trainVerifier: String,
            var trainVerifyTime: Int,
            var trainVerifyMark: String,
            var operateVerifyState: Int,
            var operateVerifierId: String,
            var operateVerifier: String,
            var operateVerifyTime: Int,
            var operateVerifyMark: String,
            var images: String,
            var videoUrl: String,
            var state: String,
        )
    }
}
