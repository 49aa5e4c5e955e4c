package com.jalvozo.smarttalent.common

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Shows the image at url (or a local path) in this view.
 */
fun ImageView.loadUrl(context: Context, url: String?) {
    Glide.with(context).load(url).into(this)
}

/**
 * Like loadUrl, with [error] shown while loading and when url is empty or fails.
 */
fun ImageView.loadApplyImage(context: Context, url: String?, @DrawableRes error: Int) {
    Glide.with(context).load(url).placeholder(error).error(error).into(this)
}
