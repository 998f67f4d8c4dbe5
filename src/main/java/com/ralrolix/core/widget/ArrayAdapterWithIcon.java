/*
 * Adapts a list of text-and-icon items to the platform's dialog item layout. ArrayAdapter fills
 * text1 from each item's toString, which returns its text, and getView then puts the item's icon
 * at the start of that same TextView.
 */
package com.ralrolix.core.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * List rows that show an icon left of their text.
 */
public class ArrayAdapterWithIcon extends ArrayAdapter<ArrayAdapterWithIcon.ListItem> {

    public static class ListItem {
        public final String text;
        public final int icon;

        public ListItem(String text, @DrawableRes int icon) {
            this.text = text;
            this.icon = icon;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public ArrayAdapterWithIcon(Context context, List<ListItem> items) {
        super(context, android.R.layout.select_dialog_item, android.R.id.text1, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
        // This is 12 dp between the icon and the text, converted to pixels: at density 2.0 it
        // gives 24 px, and the cast drops any fraction.
        textView.setCompoundDrawablePadding((int) (12 * getContext().getResources().getDisplayMetrics().density));
        return view;
    }
}
