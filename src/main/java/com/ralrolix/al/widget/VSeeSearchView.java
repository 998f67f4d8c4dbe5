/*
 * Shows chosen items as blue text tags wrapped across horizontal rows, followed by a text input
 * for the query. The view's first child is a LinearLayout that holds the rows. After each add or
 * remove, arrangeItems rebuilds the rows from currentItems: toTextView first, then each tag placed
 * by estimated width, then the input last. Typed text goes to the listener. Delete in an empty
 * input highlights the last tag, and a second delete asks the listener to remove that item.
 */
package com.ralrolix.al.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolix.applicationlayer.R;

import java.util.ArrayList;
import java.util.List;

public class VSeeSearchView extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Equality and hash use only id, so contains and removeAll below match entries by id whatever
     * their text; id must be non-null for either to work.
     */
    public static class SearchItem {
        public SearchItem(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String id;
        public String text;

        @Override
        public boolean equals(Object otherObject) {
            return otherObject instanceof SearchItem && id.equals(((SearchItem) otherObject).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }


    // Customize component fields


    private EditText queryInput;
    private TextView toTextView;
    private VSeeSearchViewListener queryChangeListener;

    /**
     * Set by lastItemGetFocus and cleared by lastItemLoseFocus; onFocusChange reads it to know
     * whether a highlight needs undoing.
     */
    private boolean lastTextViewFocused = false;

    /**
     * Row being filled inside the container; reset to 0 on each rebuild and raised by addItem when
     * a tag wraps.
     */
    private int layoutIndex = 0;
    /**
     * Estimated pixels per character used for wrapping instead of measuring text, so "Alice"
     * counts as 5 * 25 = 125.
     */
    final int widthPerChar = 25;

    private List<SearchItem> currentItems = new ArrayList<>();
    private TextView lastTextView;

    private Context ctx;

    public VSeeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        customizeComponent(context);
    }

    private void customizeComponent(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.vsee_kit_widget_search_view, this, true);

        queryInput = view.findViewById(R.id.searchViewQueryText);
        queryInput.addTextChangedListener(this);
        queryInput.setOnKeyListener(this);
        queryInput.setOnFocusChangeListener(this);

        toTextView = view.findViewById(R.id.searchViewToTextView);
    }

    public void addQueryChangeListener(VSeeSearchViewListener listener) {
        queryChangeListener = listener;
    }

    // Helper
    public int contentWidthInLastLine(int linearLayoutIndex) {
        // Views whose class is exactly TextView are estimated as text length times widthPerChar.
        // Any other view, including TextView subclasses, adds its measured width, which is zero
        // before layout.
        LinearLayout linearLayout = (LinearLayout) ((LinearLayout) getChildAt(0)).getChildAt(linearLayoutIndex);
        int contentWidth = 0;
        for (int index = 0; index < linearLayout.getChildCount(); ++index) {
            if (linearLayout.getChildAt(index) == queryInput) {
                continue; // the query field is not counted
            }
            contentWidth += (linearLayout.getChildAt(index).getClass().equals(TextView.class) ? ((TextView) linearLayout.getChildAt(index)).getText().length() * widthPerChar : linearLayout.getChildAt(index).getWidth());
        }
        return contentWidth;
    }


    private void addItem(SearchItem item) {
        // Before this view is laid out getWidth is zero, so maxWidth is -10 and every tag goes to
        // a new row.
        int maxWidth = getWidth() - 10;
        TextView textView = new TextView(ctx);
        textView.setText(item.text);
        textView.setTextSize(18);
        textView.setTextColor(Color.BLUE);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setTag(item);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0,0,10,0);
        textView.setLayoutParams(layoutParam);
        int contentLength = item.text.length() * widthPerChar;

        int lastChildWidth = contentWidthInLastLine(layoutIndex);
        LinearLayout parentLinearLayout = (LinearLayout) getChildAt(0);
        // With a width of 500, maxWidth is 490: a row already using 300 fits "Robert" (300 + 150 =
        // 450) but not "Christopher" (300 + 275 = 575), which opens the next row.
        if (lastChildWidth + contentLength < maxWidth) {
            LinearLayout linearLayout = (LinearLayout) parentLinearLayout.getChildAt(layoutIndex);
            linearLayout.addView(textView, linearLayout.getChildCount()); // need to be lastIndex
        } else {
            layoutIndex++;
            LinearLayout linearLayout;
            // A row past the current count is created; an existing row left from an earlier layout
            // is emptied, because arrangeItems clears only row 0 up front.
            if (parentLinearLayout.getChildCount() < layoutIndex + 1) {
                linearLayout = new LinearLayout(ctx);
                linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLinearLayout.addView(linearLayout);
            } else {
                linearLayout = (LinearLayout) parentLinearLayout.getChildAt(layoutIndex);
                linearLayout.removeAllViews();

            }
            // The new row gets no width check, so an item wider than maxWidth still sits alone on
            // its row.
            linearLayout.addView(textView, 0);

        }
        lastTextView = textView;
    }

    private void arrangeItems() {
        // First clean everything up
        layoutIndex = 0;
        LinearLayout parentLinearLayout = (LinearLayout) getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) parentLinearLayout.getChildAt(layoutIndex);
        linearLayout.removeAllViews();
        linearLayout.addView(toTextView);

        // And then add the tags one-by-one
        for (SearchItem item : currentItems) {
            addItem(item);
        }
        // Drop the unused lines, from the last one backwards
        for (int anotherIndex = parentLinearLayout.getChildCount() - 1; anotherIndex > layoutIndex; --anotherIndex) {
            linearLayout = (LinearLayout) parentLinearLayout.getChildAt(anotherIndex);
            linearLayout.removeAllViews();
            parentLinearLayout.removeView(linearLayout);
        }
        linearLayout = (LinearLayout) parentLinearLayout.getChildAt(layoutIndex);
        // A view can have only one parent, so the input is detached from its current row before
        // being appended after every tag.
        if (queryInput.getParent() != null) {
            ((ViewGroup)queryInput.getParent()).removeView(queryInput);
        }
        linearLayout.addView(queryInput);
        queryInput.requestFocus();
    }

    /**
     * Items whose id is already present are skipped. Clearing the query fires onTextChanged, so
     * the listener gets an empty query before the rows are rebuilt.
     */
    public void addSelectedItems(List<SearchItem> items) {
        for (SearchItem item : items) {
            if (currentItems.contains(item)) {
                // Ignore this
            } else {
                currentItems.add(item);
            }
        }
        queryInput.setText("");
        arrangeItems();
    }

    public void removeSelectedItems(List<SearchItem> items) {
        currentItems.removeAll(items);
        arrangeItems();
    }

    /**
     * Only empties the list; tags already shown stay until the next add or remove rebuilds the
     * rows.
     */
    public void clearSelectedItems() {currentItems.clear();}

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends the whole current text on every change; a listener must be set before any change,
        // including the setText in addSelectedItems.
        queryChangeListener.queryTextChanged(s.toString());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Events other than key-down are reported as handled, so only key-down reaches the delete
        // logic.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // This view does not remove the item on delete itself; removeSelectedItems does that.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (v == queryInput && queryInput.getText().length() == 0) {
                lastItemGetFocus();
            }
            if (v == lastTextView) {
                queryChangeListener.removeItem((SearchItem)lastTextView.getTag());
            }
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the query input registers this listener, so it runs when the input regains focus
        // while the last tag is highlighted.
        if (hasFocus && lastTextViewFocused) {
            lastItemLoseFocus();
        }
    }

    /**
     * Attaching onKey here lets a second delete on the focused tag reach the removal branch.
     */
    private void lastItemGetFocus() {
        if (lastTextView == null) {
            return;
        }
        lastTextView.setBackgroundColor(Color.BLUE);
        lastTextView.setTextColor(Color.WHITE);
        lastTextView.requestFocus();
        lastTextView.setOnKeyListener(this);
        lastTextViewFocused = true;
    }

    private void lastItemLoseFocus() {
        lastTextView.setBackgroundColor(Color.TRANSPARENT);
        lastTextView.setTextColor(Color.BLUE);
        lastTextViewFocused = false;
    }

    public List<SearchItem> getCurrentItems() {
        return currentItems;
    }
}
