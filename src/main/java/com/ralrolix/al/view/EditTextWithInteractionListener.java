package com.ralrolix.al.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrolix.al.kit.impl.VSeeActivityHooksImpl;

/**
 * An EditText whose typing counts as user interaction. Text from the soft keyboard does not pass
 * through Activity.onUserInteraction, so without this, typing a long message would not keep the
 * PIN lock's inactivity timer from running out.
 */
public class EditTextWithInteractionListener extends AppCompatEditText {

    public EditTextWithInteractionListener(Context context) {
        super(context);
    }

    public EditTextWithInteractionListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithInteractionListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text set by code while the field is not focused is no interaction.
        if (hasFocus()) {
            VSeeActivityHooksImpl.instance().onUserInteraction();
        }
    }
}
