/*
 * Keeps the last saved image bytes in one shared static field.
 */
package com.jalvozo.smarttalent.baiduface

class FaceByteSave {
    companion object {
        var data: ByteArray? = null

        fun save(imgBytes: ByteArray) {
            data = imgBytes
        }
    }
}
