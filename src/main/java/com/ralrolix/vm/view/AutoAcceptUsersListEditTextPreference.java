/*
 * Edits the list of emails that are auto accepted, and summarizes it as either all users or the
 * listed ones. getSummary builds the shown text from the list cached under the white-list key,
 * while setText writes a matching summary as it stores a value. The row is enabled only while the
 * cached auto-accept flag is true, and that flag is read each time the row view is built.
 */
package com.ralrolix.vm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.vsee.R;

public class AutoAcceptUsersListEditTextPreference extends EditTextPreference {


    public AutoAcceptUsersListEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoAcceptUsersListEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoAcceptUsersListEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAcceptUsersListEditTextPreference(Context context) {
        super(context);
    }

    @Override
    public String getText()
    {
        return super.getText();
    }

    @Override
    public void setText(String text)
    {
        if (text.isEmpty()){
            setSummary(ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_white_list_all_desc));
        } else {
            setSummary(ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_white_list_selected_desc, text));
        }

        // The summary is updated first, and then the value is stored through the base
        // EditTextPreference.
        super.setText(text);
    }

    @Override
    public CharSequence getSummary() {
        String key = ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_white_list_key);
        // The value is read from the cache rather than from getText. The empty default makes a
        // missing entry read as all users.
        String allowedList = CacheHelper.instance().getString(key,"");
        if (allowedList.isEmpty()){
            return ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_white_list_all_desc);
        }else{
            return ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_white_list_selected_desc, allowedList);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index)
    {
        return super.onGetDefaultValue(a, index);
    }

    @Override
    public EditText getEditText()
    {
        return super.getEditText();
    }

    @Override
    protected View onCreateView(ViewGroup parent)
    {
        View view = super.onCreateView(parent);
        // With this set, the row's child views are drawn disabled whenever the preference is
        // disabled.
        setShouldDisableView(true);

        String pref_auto_accept = ApplicationHolder.getApplication().getString(R.string.pref_auto_accept_key);
        // The default is false, so the list stays disabled until auto accept has been stored as
        // on.
        boolean enabled = CacheHelper.instance().getBoolean(pref_auto_accept,false);
        setEnabled(enabled);

        getEditText().setHint("Emails separate by ,");

        return view;
    }

}
