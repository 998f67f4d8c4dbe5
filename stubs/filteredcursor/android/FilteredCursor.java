/*
 * Stand-in for the FilteredCursor library (filteredcursor.android), which is not served here.
 * Written for this app from its callers: a cursor that shows only chosen rows of another cursor,
 * in their order, as rows 0..n-1.
 */
package filteredcursor.android;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FilteredCursor extends CursorWrapper {

    private final int[] mRows;
    private int mPosition = -1;

    FilteredCursor(Cursor cursor, int[] rows) {
        super(cursor);
        mRows = rows;
        cursor.moveToPosition(-1);
    }

    @Override
    public int getCount() {
        return mRows.length;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public boolean moveToPosition(int position) {
        if (position < 0) {
            mPosition = -1;
            getWrappedCursor().moveToPosition(-1);
            return false;
        }
        if (position >= mRows.length) {
            mPosition = mRows.length;
            getWrappedCursor().moveToPosition(getWrappedCursor().getCount());
            return false;
        }
        mPosition = position;
        return getWrappedCursor().moveToPosition(mRows[position]);
    }

    @Override
    public boolean move(int offset) {
        return moveToPosition(mPosition + offset);
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToLast() {
        return moveToPosition(mRows.length - 1);
    }

    @Override
    public boolean moveToNext() {
        return moveToPosition(mPosition + 1);
    }

    @Override
    public boolean moveToPrevious() {
        return moveToPosition(mPosition - 1);
    }

    @Override
    public boolean isFirst() {
        return mRows.length > 0 && mPosition == 0;
    }

    @Override
    public boolean isLast() {
        return mRows.length > 0 && mPosition == mRows.length - 1;
    }

    @Override
    public boolean isBeforeFirst() {
        return mRows.length == 0 || mPosition == -1;
    }

    @Override
    public boolean isAfterLast() {
        return mRows.length == 0 || mPosition == mRows.length;
    }
}
