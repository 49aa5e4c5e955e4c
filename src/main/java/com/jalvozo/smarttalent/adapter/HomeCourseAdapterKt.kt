/*
 * Declares a parameterless View extension named setOnClickListener with an empty body, private to
 * this file.
 */
package com.jalvozo.smarttalent.adapter

import android.view.View

private fun View.setOnClickListener() {

}
