package com.ralrolix.al.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.applicationlayer.R;

import java.util.List;

/**
 * Spinner adapter of the app shares in a call. Each row shows the window's toString(), the sharing
 * user's name and the share number. The list is used as it is, so the rows follow it after
 * notifyDataSetChanged().
 */
public class AppShareAdapter extends ArrayAdapter<VideoWindow> {

    public AppShareAdapter(Context context, int resource, List<VideoWindow> list) {
        super(context, resource, list);
        setDropDownViewResource(R.layout.vsee_kit_item_appshare_spinner_dropdown);
    }
}
