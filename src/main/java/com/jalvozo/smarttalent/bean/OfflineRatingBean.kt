package com.jalvozo.smarttalent.bean

/**
 * 线下课程评分
 */
data class OfflineRatingBean(
    val schoolRating:String,//学校设施	
    val courseRating:String,//课程安排	
    val teacherRating:String//老师服务
)
