/*
 * Pretty-prints JSON text one character at a time, with no parsing, by inserting newlines and tab
 * indentation around brackets and commas.
 */
package com.jalvozo.smarttalent.http

object JsonUtil {
    /**
     * 描述：json字符串格式化.
     * @param jsonStr
     * @return String
     */
    @JvmStatic
    fun formatJson(jsonStr: String?): String {
        // Null or empty input yields an empty string.
        if (null == jsonStr || "" == jsonStr) return ""
        val sb = StringBuilder()
        var last: Char? = null
        var current: Char? = null
        var indent = 0
        for (i in jsonStr.indices) {
            last = current
            current = jsonStr[i]
            // Example: [1,2] becomes "[\n\t1,\n\t2\n]", because an opener raises the indent after
            // its newline and a comma breaks the line at the current depth.
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    addIndentBlank(sb, indent)
                }
                '}', ']' -> {
                    // For a closer the newline and the dedent come before the bracket, so {"a":1}
                    // ends as "\n}" at the opener's depth.
                    sb.append('\n')
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    // A comma directly after a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    /**
     * 添加缩进（tab）
     * @param sb
     * @param indent
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }
}
