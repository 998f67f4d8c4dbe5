package com.ralrolix.vm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.vsee.R;
import com.tokenautocomplete.TokenCompleteTextView;

/**
 * Search field of the contact list. Each selected contact shows as a token with its full name.
 */
public class VSeeContactsCompletionView extends TokenCompleteTextView<SelectedContact> {

    public VSeeContactsCompletionView(Context context) {
        super(context);
    }

    public VSeeContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VSeeContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(SelectedContact selectedContact) {
        TextView token = new TextView(getContext());
        token.setText(selectedContact.contact.getFullName());
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        token.setPadding(2 * padding, padding, 2 * padding, padding);
        token.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vsee_kit_selected_bg));
        return token;
    }

    /**
     * Only a contact from the suggestions becomes a token; typed text that matches none adds
     * nothing.
     */
    @Override
    protected SelectedContact defaultObject(String completionText) {
        return null;
    }
}
