/*
 * Stand-in for the FilteredCursor library (filteredcursor.android), which is not served here.
 * Written for this app from its callers: builds a FilteredCursor of the rows a selector keeps.
 */
package filteredcursor.android;

import android.database.Cursor;

public class FilteredCursorFactory {

    public interface Selector {
        boolean select(Cursor cursor);
    }

    /**
     * Walks the cursor once and keeps, in order, the rows for which the selector returns true.
     * A null cursor gives null.
     */
    public static FilteredCursor createUsingSelector(Cursor cursor, Selector selector) {
        if (cursor == null) {
            return null;
        }
        int[] rows = new int[cursor.getCount()];
        int count = 0;
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            if (selector.select(cursor)) {
                rows[count++] = cursor.getPosition();
            }
        }
        int[] kept = new int[count];
        System.arraycopy(rows, 0, kept, 0, count);
        return new FilteredCursor(cursor, kept);
    }
}
