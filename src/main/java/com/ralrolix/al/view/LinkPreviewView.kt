/*
 * Shows a preview card with an image, a title and an address for a link. setLink hides the card,
 * loads MetaData from LinkPreviewManager on the io scheduler and handles the result on the main
 * thread. A result or error for any link other than the latest one is dropped by comparing it with
 * currentUrl. A result shows the card and fills it through updateView, while an error keeps it
 * hidden.
 */
package com.ralrolix.al.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.ralrolix.al.bean.MetaData
import com.ralrolix.al.manager.LinkPreviewManager
import com.ralrolix.applicationlayer.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LinkPreviewView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val textViewTitle: TextView
    private val textViewUrl: TextView
    /**
     * Only setLink turns this on. If it is false when a result arrives, updateView hides the whole
     * card.
     */
    var showPreview: Boolean = false

    // The link of the latest setLink. A reused row drops the late result of an earlier link.
    private var currentUrl: String? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_link_preview_layout, this, true)
        imageView = view.findViewById(R.id.link_preview_image)
        textViewTitle = view.findViewById(R.id.link_preview_title)
        textViewUrl = view.findViewById(R.id.link_preview_url)
    }

    private fun updateView(url: String, metaData: MetaData) {
        if (showPreview.not()) {
            this.visibility = View.GONE
            return
        }
        // Each part is hidden when blank, so metadata with only a title gives a card showing just
        // the title.
        if (metaData.imageUrl.isBlank()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            Picasso.with(context)
                    .load(metaData.imageUrl)
                    .into(imageView)
        }
        if (metaData.title.isBlank()) {
            textViewTitle.visibility = View.GONE
        } else {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = metaData.title
        }
        if (metaData.url.isBlank()) {
            textViewUrl.visibility = View.GONE
        } else {
            textViewUrl.visibility = View.VISIBLE
            textViewUrl.text = metaData.url
        }
        // A tap opens the address given to setLink, not the shown metaData.url. When no activity
        // can handle it, the exception is printed and nothing else happens.
        this.setOnClickListener { view ->
            try {
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(launchBrowser)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    fun setLink(url: String) {
        showPreview = true
        // The card stays hidden while loading, so a reused row shows nothing until the new result
        // comes in.
        this.visibility = View.GONE
        currentUrl = url
        LinkPreviewManager
                .getMetaData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { metaData ->
                            if (url != currentUrl) return@subscribe
                            // The card is made visible before updateView, which may hide it again
                            // if showPreview was turned off.
                            this.visibility = View.VISIBLE
                            updateView(url, metaData)
                        },
                        {
                            if (url != currentUrl) return@subscribe
                            this.visibility = View.GONE
                        })
    }

}
