package com.ralrolix.al.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ListView

/**
 * a list view that sets its own height to fit all items, based on the first item's height
 */
class ExpandedListView(context: Context, attrs: AttributeSet) : ListView(context, attrs) {
    /**
     * the item count at the last height update, used to check
     * whether the count value changed
     */
    private var oldCount = -1

    /**
     * Height is count times (first child height + 2). For example, 5 rows of 48 px give 250. It is
     * only recomputed when the count changes, so with no child at that moment it stays 0.
     */
    override fun onDraw(canvas: Canvas) {
        //this is the height of one list item plus spacing, or 0 if there is no item
        val childHeight = if (getChildAt(0) != null) getChildAt(0).height + 2 else 0
        //check if the item count changed
        if (count != oldCount) {
            //remember the count
            oldCount = count
            //get the layout params
            val params = layoutParams
            //change the height
            params.height = count * childHeight
            //set those new params
            layoutParams = params
        }
        super.onDraw(canvas)
    }
}
