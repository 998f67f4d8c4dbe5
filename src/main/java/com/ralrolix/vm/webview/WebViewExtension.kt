/*
 * Sends the Back key-down to WebView history, or to the activity when none remains, and returns
 * true only when it consumes that event.
 */
package com.ralrolix.vm.webview

import android.app.Activity
import android.view.KeyEvent
import android.webkit.WebView

fun WebView.willHandleBackPress(
    keyCode: Int,
    event: KeyEvent?,
    activity: Activity
): Boolean {
    return if ((keyCode == KeyEvent.KEYCODE_BACK) && (event?.action == KeyEvent.ACTION_DOWN)) {
        if (canGoBack()) {
            goBack()
        } else {
            activity.onBackPressed()
        }
        true
    } else {
        false
    }
}
