/*
 * Copies values from a Fragment's arguments or an Activity's intent extras into that object's
 * fields marked with Param, using reflection. Each initParam overload only fetches the Bundle and
 * stops when it is null. setParam works out each field's key, picks a typed Bundle getter from the
 * field's declared type, and writes the value. Fields whose key is absent, or whose read value is
 * null, keep the value they already held.
 */
package com.jalvozo.smarttalent.util

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import java.io.Serializable

object ParamUtil {
    /**
     * Call after the fragment's arguments are set; if there are no arguments, nothing is injected.
     */
    fun initParam(fragment: Fragment) {
        val arguments = fragment.arguments
        if (arguments != null) setParam(fragment, arguments)
    }

    fun initParam(activity: Activity) {
        val intent = activity.intent
        val extras = intent.extras
        if (extras != null) setParam(activity, extras)
    }

    private fun setParam(obj: Any, bundle: Bundle) {
        val claz = obj.javaClass
        // declaredFields covers only fields declared on the runtime class itself, so marked fields
        // inherited from a superclass are not filled.
        val fields = claz.declaredFields
        for (field in fields) {
            if (field.isAnnotationPresent(Param::class.java)) {
                val param = field.getAnnotation(Param::class.java)
                if (param != null) {
                    // an empty annotation value falls back to the field name
                    val key = if (TextUtils.isEmpty(param.value)) field.name else param.value
                    if (bundle.containsKey(key)) {
                        val type: Class<*> = field.type
                        var value:Serializable? = null
                        // Primitive field types use the matching typed getter; for example, an int
                        // field reads getInt(key, 0). Boxed types such as java.lang.Integer do not
                        // match any of these checks and fall through to getSerializable.
                        if (type === Boolean::class.javaPrimitiveType) {
                            value =
                                java.lang.Boolean.valueOf(bundle.getBoolean(key, false))
                        } else if (type == Int::class.javaPrimitiveType) {
                            value = Integer.valueOf(bundle.getInt(key, 0))
                        } else if (type === Long::class.javaPrimitiveType) {
                            value = java.lang.Long.valueOf(bundle.getLong(key, 0))
                        } else if (type === String::class.java) {
                            value = bundle.getString(key)
                        } else if (type === Double::class.javaPrimitiveType) {
                            value = java.lang.Double.valueOf(bundle.getDouble(key, 0.0))
                        } else if (type === Byte::class.javaPrimitiveType) {
                            value = java.lang.Byte.valueOf(bundle.getByte(key))
                        } else if (type === Char::class.javaPrimitiveType) {
                            value = Character.valueOf(bundle.getChar(key))
                        } else if (type === Float::class.javaPrimitiveType) {
                            value = java.lang.Float.valueOf(bundle.getFloat(key, 0f))
                        } else {
                            value = bundle.getSerializable(key)
                        }
                        // A null result, such as a String key that maps to null, leaves the field
                        // unchanged.
                        if (value != null) {
                            field.setAccessible(true)
                            try {
                                // An IllegalAccessException is only printed, and the loop moves on
                                // to the next field.
                                field[obj] = value
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            }
                            field.setAccessible(false)
                        }
                    }
                }
            }
        }
    }
}
