/*
 * Holds a server reply's code, message and payload; both data accessors return the payload only
 * when code is 0, and any other code throws ApiException with the message and code.
 */
package com.jalvozo.smarttalent.http

import java.io.Serializable

class ApiResponse<T> : Serializable {
    private var code = 0
    private var msg = ""
    private var data: T? = null
    fun data(): T {
        when (code) {
            0 -> return data!!
            1 -> throw ApiException(msg,code)
            else -> throw ApiException(msg,code)
        }
    }

    /**
     * 泛型数据，当数据等于null 时会返回一个null对象
     */
    fun data(clazz: Class<T>): T {
        when (code) {
            0 -> {
                if (data == null) {
                    // A missing payload is replaced with a new no-argument instance of the given
                    // class and kept for later calls.
                    data = clazz.newInstance()
                }
                return data!!
            }
            1 -> throw ApiException(msg,code)
            else -> throw ApiException(msg,code)
        }
    }

}
