/*
 * Provides the recent chats list through the ChatsAdapter interface. update posts a refresh to the
 * main thread. The refresh asks ChatPickerHelper to repopulate the adapter's own chat list, then
 * redraws, then runs the registered update action.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.helpers.ChatPickerHelper;

import java.util.ArrayList;
import java.util.List;

public class RecentChatsAdapter extends BaseAdapter implements ChatsAdapter {

    private Context mContext;
    private final List<ChatInfo> mRecentChats=new ArrayList<>();
    private Runnable mUpdateAction=()->{};

    public RecentChatsAdapter(Context context){
        mContext=context;
    }

    @Override
    public void setUpdateAction(Runnable action){
        mUpdateAction = action != null ? action : (()->{});
    }


    @Override
    public void update() {
        // Posting to the main thread lets update be called from any thread, while the list
        // mutation and redraw happen on the UI thread.
        ActivityHolder.instance().postOnMainThread(this::notifyDataSetChanged);
    }

    @Override
    public void notifyDataSetChanged() {
        // mRecentChats is passed in as the target list and filled by the helper. It must be
        // refreshed before the super call so the counts match the redraw.
        ChatPickerHelper.instance().populateMatchingChats(null, mRecentChats,null ,null);
        super.notifyDataSetChanged();
        // Unlike the history adapter, the action runs after the redraw has been requested.
        mUpdateAction.run();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mRecentChats.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecentChats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row rendering is delegated to the getView overload that takes the ChatInfo itself.
        return getView(mRecentChats.get(position),convertView,parent);
    }
}
