package com.ralrolix.al.widget;

/**
 * Receives what the user does in a VSeeSearchView.
 */
public interface VSeeSearchViewListener {
    /**
     * The text typed after the last tag changed.
     */
    void queryTextChanged(String query);

    /**
     * The user removed this tag with backspace.
     */
    void removeItem(VSeeSearchView.SearchItem item);
}
