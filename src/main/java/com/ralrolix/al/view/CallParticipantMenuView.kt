/*
 * Draws one menu row made of an icon and a label, both set from XML attributes. The init block
 * reads the icon as an index into the material icon list, along with the label text.
 * onFinishInflate applies them once the row's children exist and colors both in the primary color.
 * Setting enable later switches both colors between primary and gray and turns clicks on or off.
 */
package com.ralrolix.al.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ralrolix.al.getPrimaryColor
import com.ralrolix.applicationlayer.databinding.ItemCallParticipantsMenuBinding
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.R

class CallParticipantMenuView @JvmOverloads constructor(
        context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The setter does not run for the initial true, so the starting colors come from
     * onFinishInflate.
     */
    var enable = true
        set(value) {
            field = value
            binding.iconImage.setColor(if (value) context.getPrimaryColor() else ContextCompat.getColor(context, com.ralrolix.applicationlayer.R.color.vsee_kit_gray_bcbeb9))
            binding.descriptionText.setTextColor(if (value) context.getPrimaryColor() else ContextCompat.getColor(context, com.ralrolix.applicationlayer.R.color.vsee_kit_gray_bcbeb9))
            isClickable = value
        }

    private val text: String
    private val icon: Int
    private val binding: ItemCallParticipantsMenuBinding

    init {
        binding = ItemCallParticipantsMenuBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialIconViewFormat)
        // A missing attribute gives 0, which selects the first icon in the list.
        icon = typedArray.getInt(R.styleable.MaterialIconViewFormat_materialIcon, 0)
        typedArray.recycle()
        val ta = context.obtainStyledAttributes(attrs, com.ralrolix.applicationlayer.R.styleable.CallParticipantMenuView)
        // A missing text attribute becomes an empty label rather than null.
        text = ta.getString(com.ralrolix.applicationlayer.R.styleable.CallParticipantMenuView_text) ?: ""
        ta.recycle()
        isClickable = true
    }

    /**
     * Changes only the shown label; the text read from XML stays as it was.
     */
    fun setText(text: String) {
        binding.descriptionText.text = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.descriptionText.text = text
        binding.descriptionText.setTextColor(binding.descriptionText.context.getPrimaryColor())
        // An index outside the list leaves the icon unset and uncolored instead of throwing.
        if (icon >= 0 && icon < MaterialDrawableBuilder.IconValue.values().size) {
            binding.iconImage.setIcon(MaterialDrawableBuilder.IconValue.values()[icon])
            binding.iconImage.setColor(binding.iconImage.context.getPrimaryColor())
        }
    }
}
