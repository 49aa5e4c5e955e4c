package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.http.ApiException

/**
 * 獲取班級所含課程失敗時不做處理
 */
fun OnLineRepo.onClassContainCourseError(e: ApiException) {
}
