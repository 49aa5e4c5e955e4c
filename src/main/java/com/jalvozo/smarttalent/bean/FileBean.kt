/*
 * Response envelope carrying responseId, code and msg around one file record whose fields are
 * mutable.
 */
package com.jalvozo.smarttalent.bean

/**
 * 上传文件-图片或文件数据实体类id
 */
data class FileBean(val responseId : String, val code : Int, val msg : String, val data : Data) {

    /**
     * Within FileBean, this name shadows the package-level Data class.
     */
    class Data(var name: String, var path: String,
               var key: String, var fileSize: String, var url: String)
}
