/*
 * Small string helpers that wrap an HTML fragment in a full page and read a text asset into one
 * string.
 */
package com.jalvozo.smarttalent.common

import android.app.Activity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader

fun String.getHtmlData(): String {
    // The viewport meta and the img rule make images shrink to the page width while keeping their
    // aspect ratio.
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
            "</head><body>" + this + "</body></html>"
}

/**
 * 请求本地Json
 * @param fileName json名字
 * @return 返回相应内容
 */
fun Activity.getJson(fileName: String): String {
    //将json数据变成字符串
    val stringBuilder = StringBuilder()
    try {
        //获取assets资源管理器
        val assetManager = resources.assets
        //通过管理器打开文件并读取
        val bf =
            BufferedReader(InputStreamReader(assetManager.open(fileName)))
        bf.use { reader ->
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // readLine drops line breaks and none are added back, so the lines are joined end
                // to end.
                stringBuilder.append(line)
            }
        }
    } catch (e: Exception) {
        // On any failure, such as a missing asset, the error is only printed, and whatever was
        // read so far is returned, possibly empty.
        e.printStackTrace()
    }
    return stringBuilder.toString()
}
