/*
 * Shows a contacts cursor as a list with alphabet section headers, and lets the user select any
 * number of rows, keyed by email address. Whenever the cursor is swapped or the data changes,
 * initSections walks the cursor once and records the first position of each initial (A–Z, or # for
 * anything else), then sorts those initials for the SectionIndexer. bindView shows a header only
 * on the row where its section starts. Row clicks toggle the row's email in a set, and whether
 * that set is empty is reported to AdapterInterface. swapCursor reads the name and email column
 * indexes.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class InviteContactAdapter extends SimpleCursorAdapter implements SectionIndexer
{

    private static class ViewHolder
    {
        TextView alphaView;
        TextView nameView;
        TextView emailView;
        ImageView selImageView;
    }

    public interface AdapterInterface
    {
        public void itemsSelected(boolean selected);
    }

    private AdapterInterface adapterInterface;

    private HashMap<String, Integer> alphaIndexer;// section letter -> first list position
    private String[] sections;// sorted section letters

    /**
     * First position of each letter group, in cursor order and therefore ascending.
     * getSectionForPosition walks this list to find a row's group.
     */
    private LinkedList<Integer> sectionIndexer = new LinkedList<Integer>();

    private int mNameColumnIndex;
    private int mEmailColumnIndex;
    /**
     * Emails of the selected rows. Keying by email rather than position keeps a selection across
     * cursor swaps, and rows that share an email select together.
     */
    private HashSet<String> mSelectedRows = new HashSet<String>();

    public InviteContactAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags,
                                AdapterInterface adapterInterface)
    {
        super(context,layout,c,from,to,flags);
        alphaIndexer = new HashMap<String, Integer>();

        this.adapterInterface = adapterInterface;

        initSections();
    }

    private void initSections()
    {
        alphaIndexer.clear();
        sectionIndexer.clear();

        // check for null
        Cursor cur = getCursor();
        if (cur == null) {
            return;
        }

        // Placeholder sized by the row count; it is replaced below by the sorted letters.
        sections = new String[getCursor().getCount()];

        int index = -1;
        // Rewinds the cursor, since it may be positioned anywhere, so the walk covers every row
        // from the first.
        cur.moveToPosition(-1);
        while(cur.moveToNext()) {

            index++;

            String name = cur.getString(mNameColumnIndex);
            String alpha = getAlpha(name);

            // Only the first row with each letter is recorded. For names Ann, Bob, Amy the map
            // becomes A→0 and B→1, the starts become [0,1], and Amy joins the A section.
            if (!alphaIndexer.containsKey(alpha)) {
                alphaIndexer.put(alpha, index);
                sectionIndexer.add(index);
            }
        }
        Set<String> sectionLetters = alphaIndexer.keySet();

        // create a list from the set to sort  
        ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);

        // Plain string order puts # before every letter.
        Collections.sort(sectionList);

        sectionList.toArray(sections = new String[sectionList.size()]);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        View view = super.newView(context,cursor,parent);

        ViewHolder holder = new ViewHolder();

        holder.alphaView = (TextView) view.findViewById(R.id.inviteAlphaView);
        holder.nameView = (TextView) view.findViewById(R.id.inviteContactNameView);
        holder.emailView = (TextView) view.findViewById(R.id.inviteContactEmailView);
        holder.selImageView = (ImageView) view.findViewById(R.id.inviteSelImageView);

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor)
    {
        super.bindView(view, context, cursor);

        final ViewHolder holder = (ViewHolder) view.getTag();

        int position = cursor.getPosition();

        // Get the section for the current position
        int section = getSectionForPosition(position);

        final String email = cursor.getString(mEmailColumnIndex);

        // The round trip maps the position to its section and back to that section's start, so the
        // header shows only on the section's first row.
        if (getPositionForSection(section) == position) {

            String alpha = getAlpha(cursor.getString(mNameColumnIndex));

            holder.alphaView.setVisibility(View.VISIBLE);
            holder.alphaView.setText(alpha);
        } else {
            holder.alphaView.setVisibility(View.GONE);
        }

        // Restore the row's current selection state
        boolean selected = mSelectedRows.contains(email);

        updateRow(view,holder,context,selected);

        // A fresh listener is set on every bind so it captures this row's email and holder. It
        // flips the email in the set, restyles the row and reports whether any row is selected.
        view.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        boolean doSel = !mSelectedRows.contains(email);

                        String mesg;

                        if (doSel) {
                            mSelectedRows.add(email);
                            mesg = "contact is now selected";
                        } else {
                            mSelectedRows.remove(email);
                            mesg = "contact is no longer selected";
                        }

                        LogHelper.d("Invite","InviteContactAdapter.bindView.onClick(): Clicked on view containing \"%s\", %s",
                            email,mesg);
                        updateRow(v,holder,context,doSel);

                        itemSelChanged();
                    }
                }
        );
    }

    private void updateRow(View view, ViewHolder holder, Context context, boolean selected)
    {
        if (selected) {
            holder.selImageView.setImageResource(R.drawable.invite_selected);
            view.setBackgroundColor(context.getResources().getColor(R.color.vsee_kit_selected_bg));
        } else {
            holder.selImageView.setImageResource(R.drawable.unselected);
            view.setBackgroundColor(context.getResources().getColor(R.color.vsee_kit_transparent));
        }
    }

    @Override
    public int getPositionForSection(int section)
    {
        // A section index past the end falls back to the first section.
        if (section >= sections.length)
            section = 0;

        return alphaIndexer.get(sections[section]);
    }

    @Override
    public int getSectionForPosition(int position)
    {

        // Walks the ascending starts to the cursor-order group. For starts [0,3,7]: position 5 gives
        // group 1, position 7 gives group 2, and position 9 runs to 3 and is clamped to 2.
        int section = 0;

        for (int startPos : sectionIndexer)
        {
            if (position == startPos)
                break;
            else if (position < startPos) {
                section--;
                break;
            }
            else
                section++;
        }

        if (section >= sectionIndexer.size())
            section = sectionIndexer.size() - 1;

        // With an empty cursor the clamp above gives -1, which is returned as is.
        if (section < 0)
            return section;

        // Maps the group's first position to its index in the sorted sections.
        int startPos = sectionIndexer.get(section);
        for (int i = 0; i < sections.length; i++) {
            // Example: names Bob, Amy give starts [0,1] and sorted sections [A,B]. Position 0 is
            // group 0 with start 0, which belongs to B, so the method returns sorted index 1.
            if (alphaIndexer.get(sections[i]) == startPos)
                return i;
        }

        return section;
    }

    @Override
    public Object[] getSections()
    {
        return sections;
    }

    @Override
    public void notifyDataSetChanged() {
        // Sections are rebuilt before the base class redraws, so the headers match the new data.
        // clearSelection also refreshes through this method.
        initSections();
        super.notifyDataSetChanged();
    }

    private void itemSelChanged()
    {
        // Reports only whether at least one row is still selected, not which rows.
        adapterInterface.itemsSelected(!mSelectedRows.isEmpty());
    }

    private String getAlpha(String str) {

        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }

        // Only the first non-blank character decides the section.
        char c = str.trim().substring(0,1).charAt(0);

        // 正则表达式,判断首字母是否是英文字母  
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // Digits, symbols and non-ASCII letters all fall into #.
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase(Locale.US);
        } else {
            return "#";
        }
    }

    public List<String> getSelectedContacts()
    {
        // Returns a copy, in no particular order.
        return new ArrayList<String>(mSelectedRows);
    }

    public void clearSelection()
    {
        LogHelper.d("Invite","InviteContactAdapter.clearSelection()");

        mSelectedRows.clear();

        notifyDataSetChanged();
    }

    @Override
    public Cursor swapCursor(Cursor cursor)
    {
        Cursor prevCursor = super.swapCursor(cursor);

        // When a null cursor is swapped in, the previous column indexes are kept. initSections
        // runs after the indexes are read because it needs the name column.
        if (cursor != null) {
            mNameColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            mEmailColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
        }

        initSections();

        return prevCursor;
    }
}
