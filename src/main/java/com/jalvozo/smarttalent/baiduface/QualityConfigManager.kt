package com.jalvozo.smarttalent.baiduface

import android.content.Context
import com.google.gson.Gson

/**
 * Face quality thresholds for the face SDK. readQualityFile takes the level's entry from the
 * assets file quality_config.json (a JSON array of QualityConfig, indexed by level); without
 * that file or entry the defaults below apply.
 */
class QualityConfigManager private constructor() {
    companion object {
        private val instance = QualityConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }

    var config: QualityConfig? = null
        private set

    fun readQualityFile(context: Context, qualityLevel: Int) {
        config = try {
            context.assets.open("quality_config.json").reader().use {
                Gson().fromJson(it, Array<QualityConfig>::class.java)[qualityLevel]
            }
        } catch (e: Exception) {
            QualityConfig()
        }
    }

    class QualityConfig(
        val blur: Float = 0.5f,
        val minIllum: Float = 30f,
        val maxIllum: Float = 220f,
        val leftEyeOcclusion: Float = 0.5f,
        val rightEyeOcclusion: Float = 0.5f,
        val noseOcclusion: Float = 0.5f,
        val mouseOcclusion: Float = 0.5f,
        val leftContourOcclusion: Float = 0.5f,
        val rightContourOcclusion: Float = 0.5f,
        val chinOcclusion: Float = 0.5f,
        val pitch: Int = 20,
        val yaw: Int = 18,
        val roll: Int = 20
    )
}
