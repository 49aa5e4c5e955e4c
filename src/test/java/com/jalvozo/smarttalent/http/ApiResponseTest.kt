/*
 * Checks how an ApiResponse parsed by Gson from a JSON reply gives up its payload: data() returns
 * it when code is 0, and for any other code throws an ApiException carrying the reply's msg and
 * code.
 */
package com.jalvozo.smarttalent.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ApiResponseTest {
    /**
     * The anonymous TypeToken subclass keeps the String type argument at runtime, so Gson fills
     * data as a String.
     */
    private fun parse(json: String): ApiResponse<String> =
        Gson().fromJson(json, object : TypeToken<ApiResponse<String>>() {}.type)

    @Test
    fun codeZeroHandsBackTheData() {
        assertEquals("hello", parse("""{"code":0,"msg":"","data":"hello"}""").data())
    }

    @Test
    fun otherCodesThrowTheServersMessageAndCode() {
        for (code in listOf(1, 401)) {
            try {
                parse("""{"code":$code,"msg":"token expired","data":null}""").data()
                fail("code $code must throw")
            } catch (e: ApiException) {
                assertEquals("token expired", e.errorMessage)
                assertEquals(code, e.errorCode)
            }
        }
    }
}
