/*
 * Holds the Gson-mapped reply for a paged list of offline class sessions. The JSON nests as
 * envelope, then page data, then records, then teacher names. Each property is filled from the
 * JSON key named in its SerializedName annotation.
 */
package com.jalvozo.smarttalent.bean

import com.google.gson.annotations.SerializedName

/**
 * The outer envelope pairs a status code and message with the page payload in data and a
 * responseId string.
 */
data class OfflineClassCourseBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("responseId")
    val responseId: String
) {
    /**
     * Paging fields describe the page: current, size, pages and total. The rows themselves sit in
     * records, which is a MutableList, so code holding this object can change the list in place.
     */
    data class Data(
        @SerializedName("countId")
        val countId: Any,
        @SerializedName("current")
        val current: Int,
        @SerializedName("hitCount")
        val hitCount: Boolean,
        @SerializedName("maxLimit")
        val maxLimit: Any,
        @SerializedName("optimizeCountSql")
        val optimizeCountSql: Boolean,
        @SerializedName("orders")
        val orders: List<Any>,
        @SerializedName("pages")
        val pages: Int,
        @SerializedName("records")
        val records: MutableList<Record>,
        @SerializedName("searchCount")
        val searchCount: Boolean,
        @SerializedName("size")
        val size: Int,
        @SerializedName("total")
        val total: Int
    ) {
        /**
         * One class session, with its times kept as Int fields and isSign kept as an Int rather
         * than a Boolean.
         */
        data class Record(
            @SerializedName("address")
            val address: String,
            @SerializedName("classContent")
            val classContent: String,
            @SerializedName("classDate")
            val classDate: Int,
            @SerializedName("classId")
            val classId: String,
            @SerializedName("className")
            val className: String,
            @SerializedName("classType")
            val classType: String,
            @SerializedName("createTime")
            val createTime: Int,
            @SerializedName("endTime")
            val endTime: Int,
            @SerializedName("hour")
            val hour: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("isSign")
            val isSign: Int,
            @SerializedName("num")
            val num: Int,
            @SerializedName("signTime")
            val signTime: Int,
            @SerializedName("startTime")
            val startTime: Int,
            @SerializedName("teacherNameList")
            val teacherNameList: List<Teachers>,
            @SerializedName("textbook")
            val textbook: String
        ) {
            /**
             * Gson reads only the name key into each teacher entry and skips any other keys in
             * that JSON object.
             */
            data class Teachers(
                @SerializedName("name")
                val name: String
            )

        }
    }
}
