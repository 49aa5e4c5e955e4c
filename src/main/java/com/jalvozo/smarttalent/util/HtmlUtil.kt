/*
 * Wraps an HTML fragment or an image URL in a complete HTML document for a web view. Each method
 * joins a fixed head, the raw argument and a fixed tail, with no escaping, so the caller must pass
 * ready-made markup or a URL.
 */
package com.jalvozo.smarttalent.util

object HtmlUtil {

    /**
     * The viewport is set to the device width with zoom turned off, images shrink to at most 100%
     * of the width, and all margins are reset to zero.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}*{margin:0px;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * The argument ends up inside an img src attribute, so pass a URL, not markup. That image is
     * stretched to 100% of the width and height.
     */
    fun getHtmlData1(bodyHTML: String): String {
        val head =
            "<html><head><title>AD</title><meta name=\"viewport\"\"content=\"width=100%\", initial-scale=0.65 \" /></head><body style=\"margin: 0px;padding: 0; height: 100%\"><img style=\"-webkit-user-select: none;margin: auto;cursor: zoom-in;background-color: hsl(0, 0%, 90%);transition: background-color 300ms;\" src=\""
        val end = "\" width=\"100%\" height=\"100%\"/></body></html>"
        return head + bodyHTML + end
    }

    fun setPhotoHtml(url: String): String {
        // The URL goes in without quotes, so it must not contain spaces or '>' characters.
        return "<p> <img src=" + url + "> </p>"
    }

    /**
     * Same image scaling as getHtmlData, but without the margin reset.
     */
    fun getHtmlData2(bodyHTML: String): String {
        val head =
            "<html><head><meta http-equiv=\"Content-Type\"width=\"device-width\", initial-scale=\"1.0\", user-scalable=\"no\"content=\"text/html; charset=UTF-8\"><style>img{max-width: 100%; width:auto; height:auto;}</style><body>"
        val end = "</body></head></html> "
        return head + bodyHTML + end
    }
}
