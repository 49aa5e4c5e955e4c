/*
 * Two no-argument callbacks, wxFail and wxSuccess, for an implementer to receive.
 */
package com.jalvozo.smarttalent.listener

interface WxPayListener {
    fun wxFail()
    fun wxSuccess()
}
