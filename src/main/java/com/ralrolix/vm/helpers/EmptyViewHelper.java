/*
 * Drives an empty-list placeholder made of a message text and a clickable suggestion text.
 * setState() switches between three states: loading, which shows only the loading message; normal,
 * which shows the empty message and the suggestion; and searching, which shows an optional
 * searching message and hides the suggestion.
 */
package com.ralrolix.vm.helpers;

import android.view.View;
import android.widget.TextView;

import com.ralrolix.vsee.R;

public class EmptyViewHelper {

    private TextView mMessageView;
    private TextView mSuggestionView;
    private int mLoadingTextRes;
    private int mEmptyTextRes;
    private int mSearchingRes;

    public EmptyViewHelper(View emptyView, int loadingTextRes, int emptyTextRes, int emptySuggestionTextRes,
                           final Runnable onEmptySuggestionClickAction) {
        // Passing -1 as searchingRes makes the SEARCHING state hide the message view entirely.
        this(emptyView, loadingTextRes, emptyTextRes, emptySuggestionTextRes, -1, onEmptySuggestionClickAction);
    }

    public EmptyViewHelper(View emptyView, int loadingTextRes, int emptyTextRes, int emptySuggestionTextRes,
                           int searchingRes, final Runnable onEmptySuggestionClickAction) {
        mLoadingTextRes = loadingTextRes;
        mEmptyTextRes = emptyTextRes;
        mSearchingRes = searchingRes;
        mMessageView = emptyView.findViewById(R.id.empty_text_view_1);
        mSuggestionView = emptyView.findViewById(R.id.empty_text_view_2);
        // The suggestion text is fixed here; setState() only changes its visibility.
        mSuggestionView.setText(emptySuggestionTextRes);
        if (onEmptySuggestionClickAction != null) {
            // Clicking runs the caller's action first and then switches to SEARCHING, which hides
            // the suggestion. Without an action, the suggestion has no click handling.
            mSuggestionView.setOnClickListener((View v) -> {
                onEmptySuggestionClickAction.run();
                setState(ViewState.SEARCHING);
            });
        }
        // Every instance starts in LOADING, so the caller must call setState(NORMAL) once it knows
        // the list is empty.
        setState(ViewState.LOADING);
    }

    public void setState(ViewState state) {
        switch (state) {
            case LOADING:
                mMessageView.setVisibility(View.VISIBLE);
                mMessageView.setText(mLoadingTextRes);
                mSuggestionView.setVisibility(View.GONE);
                break;
            case NORMAL:
                mMessageView.setVisibility(View.VISIBLE);
                mMessageView.setText(mEmptyTextRes);
                mSuggestionView.setVisibility(View.VISIBLE);
                break;
            case SEARCHING:
                // Any negative value, including the -1 from the shorter constructor, counts as "no
                // searching text".
                if (mSearchingRes >= 0) {
                    mMessageView.setText(mSearchingRes);
                    mMessageView.setVisibility(View.VISIBLE);
                } else {
                    mMessageView.setVisibility(View.GONE);
                }
                mSuggestionView.setVisibility(View.GONE);
                break;
        }
    }

    public enum ViewState {LOADING, SEARCHING, NORMAL}

}
