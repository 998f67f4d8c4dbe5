package com.ralrolix.al

import android.content.Context
import android.util.TypedValue
import com.ralrolix.applicationlayer.R

/**
 * The colorPrimary of the context's theme.
 */
fun Context.getPrimaryColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    return typedValue.data
}
