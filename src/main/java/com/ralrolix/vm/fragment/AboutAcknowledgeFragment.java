package com.ralrolix.vm.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.FragmentAcknowledgeBinding;

/**
 * Acknowledgements of the open-source software the app uses, shown in a web view.
 */
public class AboutAcknowledgeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAcknowledgeBinding binding = FragmentAcknowledgeBinding.inflate(inflater, container, false);
        // The text keeps its line breaks; it is escaped so it shows as written.
        String html = "<html><body><pre style=\"white-space: pre-wrap;\">"
                + TextUtils.htmlEncode(getString(R.string.about_acknowledgements))
                + "</pre></body></html>";
        binding.aboutAckWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return binding.getRoot();
    }
}
