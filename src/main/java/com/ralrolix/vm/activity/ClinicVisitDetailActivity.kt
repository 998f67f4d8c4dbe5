/*
 * Shows a clinic visit web page in a WebView, loading the URL passed in the launching intent. The
 * WebViewClient shows a loading view while each page loads. It also sends any navigation whose URL
 * contains the expired-visit pattern back to the visit URL. The chrome client keeps the page's
 * file-picker callback and opens a system chooser, and onActivityResult later passes the picked
 * URIs to that callback, so these two steps work as a pair. Downloads are handed to an external
 * viewer, and the back key is offered to the web view before the activity.
 */
package com.ralrolix.vm.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralrolix.al.activity.CallAwareVSeeActivity
import com.ralrolix.vm.webview.willHandleBackPress
import com.ralrolix.vsee.databinding.ActivityClinicVisitDetailBinding

class ClinicVisitDetailActivity : CallAwareVSeeActivity() {
    private lateinit var binding: ActivityClinicVisitDetailBinding

    /**
     * Set in onShowFileChooser and read in onActivityResult; holds the page's pending file request
     * between those two calls.
     */
    private var filePathCallBack: ValueCallback<Array<Uri>>? = null

    companion object {
        const val VISIT_URL_KEY = "visit_url"
        const val VISIT_EXPIRED_PATTERN_KEY = "visit_expired_pattern"
        /**
         * Request code that onActivityResult checks to recognise the file chooser's reply.
         */
        const val FILE_CHOOSER_RESULT_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClinicVisitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val visitUrl = intent.getStringExtra(VISIT_URL_KEY)
        val exceptPattern = intent.getStringExtra(VISIT_EXPIRED_PATTERN_KEY)
        binding.visitDetailWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // An expired visit page sends the user back to the original visit URL
                if (exceptPattern != null && request?.url.toString().contains(exceptPattern)) {
                    view?.loadUrl(visitUrl ?: "")
                    // Returning true keeps the WebView from loading the expired page itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Shown when a page starts loading and hidden again in onPageFinished.
                binding.visitLoadingView.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.visitLoadingView.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        binding.visitDetailWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so onActivityResult can answer; a later chooser request replaces any
                // earlier callback.
                this@ClinicVisitDetailActivity.filePathCallBack = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILE_CHOOSER_RESULT_CODE
                )
                // True tells the WebView that the activity will answer through the stored
                // callback.
                return true
            }
        }
        binding.visitDetailWebView.settings.javaScriptEnabled = true
        binding.visitDetailWebView.settings.loadsImagesAutomatically = true
        binding.visitDetailWebView.settings.domStorageEnabled = true
        binding.visitDetailWebView.settings.databaseEnabled = true
        // The WebView does not save downloads itself; each download URL is sent out as an
        // ACTION_VIEW intent.
        binding.visitDetailWebView.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can view this URL; the download is skipped.
            }
        }

        binding.visitDetailWebView.loadUrl(visitUrl ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Stays empty when the user cancels, and the empty array is still passed to the
            // callback so the page's request gets an answer.
            val pathList: MutableList<Uri> = mutableListOf()
            if (resultCode == RESULT_OK && data != null) {
                // A single pick comes back in data, and several picks come back in clipData, so
                // both are read.
                val pathString = data.dataString
                if (pathString != null) {
                    val path = Uri.parse(pathString)
                    pathList.add(path)
                }
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val path = clipData.getItemAt(i).uri
                        pathList.add(path)
                    }
                }
            }
            filePathCallBack?.onReceiveValue(pathList.toTypedArray())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = binding.visitDetailWebView
        // When the web view helper reports that it used the key, the activity stops there and does
        // not pass it on.
        if (webView.willHandleBackPress(keyCode, event, this)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns false to the call-aware base class for this screen.
     */
    override fun showReturnToCall(): Boolean {
        return false
    }
}
