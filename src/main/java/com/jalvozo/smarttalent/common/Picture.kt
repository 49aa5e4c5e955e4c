/*
 * Starts the PictureSelector library's camera or gallery screen from an Activity with preset
 * options, and gives a fixed file path for a saved picture. Both launchers end their config chain
 * in forResult, so the captured or picked media comes back to the calling Activity's
 * onActivityResult under the given requestCode, not as a return value.
 */
package com.jalvozo.smarttalent.common

import android.app.Activity
import android.content.Context
import com.jalvozo.smarttalent.util.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.File

/**
 * 调用照相机
 */
public fun Activity.openCamera(
        chooseMode: Int = PictureMimeType.ofImage(),
        imageSpanCount: Int = 4,
        isCompress: Boolean = true,
        maxSelectNum: Int = 1,
        requestCode: Int = 188
) {
    // Opens the camera directly instead of the gallery. The default requestCode of 188 matches the
    // default in selector, so a caller that uses both with defaults cannot tell the two results
    // apart by code.
    PictureSelector.create(this)
            .openCamera(chooseMode)
            .imageFormat(".png")
            .imageSpanCount(imageSpanCount)
            .compress(isCompress).videoQuality(1)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(2)//多选
            .previewImage(true)//是否可预览图片
            .recordVideoSecond(100) //视频秒数录制
            .maxSelectNum(maxSelectNum)// 最大图片选择数量
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(requestCode) //结果回调onActivityResult requestCode
}

/**
 * 参数配置
 * @param chooseMode 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
 * @param imageSpanCount 每行显示个数
 * @param isCompress 是否压缩
 * @param isCamera 是否显示拍照按钮
 * @param maxSelectNum 最大选择数量,如果是单选,则为1
 * @param requestCode 结果回调onActivityResult requestCode
 * @param isCrop 是否裁剪, isCircle 是否圆形裁剪框
 */
public fun Activity.selector(
        chooseMode: Int = PictureMimeType.ofImage(),
        imageSpanCount: Int = 4,
        isCompress: Boolean = true,
        isCamera: Boolean = true,
        maxSelectNum: Int = 1,
        requestCode: Int = 188,
        isCrop: Boolean = false,
        isCircle: Boolean = false
) {
    PictureSelector.create(this)
            .openGallery(chooseMode)
            .imageFormat(".png")
            .imageSpanCount(imageSpanCount)
            .isCompress(isCompress)
            .videoQuality(0)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(2)//多选
            .isPreviewImage(true)//是否可预览图片
            .isCamera(isCamera)
            .isEnableCrop(isCrop)
            .circleDimmedLayer(isCircle)
            .maxSelectNum(maxSelectNum)// 最大图片选择数量
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(requestCode) //结果回调onActivityResult code
}

  /**
   * Only builds the path pic.jpg inside the app's private files directory. Nothing is created or
   * written here, and every call returns the same path.
   */
  fun getSaveFile(context: Context): File {
    val filesDir = context.filesDir
    return File(filesDir, "pic.jpg")
}
