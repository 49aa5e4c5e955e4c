/*
 * Binds the activity's dialog property as a read-write property reference on one activity, where
 * get and set cast the stored receiver back to that activity.
 */
package com.jalvozo.smarttalent.ui.online.class_

import com.jalvozo.smarttalent.widget.CustomProgress
import kotlin.jvm.internal.MutablePropertyReference0Impl

class DialogPropertyReference(outerClass: OnLineClassDetailsActivity) :
    MutablePropertyReference0Impl(outerClass, OnLineClassDetailsActivity::class.java, "dialog",
        "getDialog()Lcom/jalvozo/smarttalent/widget/CustomProgress;", 0){
    override fun get(): Any? {
        return (this.receiver as OnLineClassDetailsActivity).dialog
    }

    /**
     * The value must be a CustomProgress, and anything else fails the cast.
     */
    override fun set(value: Any?) {
        (this.receiver as OnLineClassDetailsActivity).dialog = value as CustomProgress
    }
}
