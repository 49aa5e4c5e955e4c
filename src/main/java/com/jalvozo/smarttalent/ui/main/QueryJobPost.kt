package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

// 请求岗位列表，其余参数使用默认值
internal suspend fun queryJobPost(
    cursor: String,
    minimumEducation: String,
    startSalaryRange: String,
    endSalaryRange: String,
    experienceRequirements: String,
    workingDetailedAddress: String,
    occupationType: String
) = RetrofitManager.getApiService(ApiService::class.java).queryJobPost(
    minimumEducation,
    startSalaryRange,
    endSalaryRange,
    experienceRequirements,
    workingDetailedAddress,
    occupationType,
    cursor
)
