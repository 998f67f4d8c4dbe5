/*
 * Binds the navigation drawer's menu entries, one DashboardListBean each, to RecyclerView rows,
 * and reports taps by the entry's drawer ID. Most rows show the bean's own icon and text, but
 * three entries are rewritten at bind time. The account row shows the signed-in contact's name and
 * presence icon. The video row changes its label while a call is active. The PIN row can show an
 * enabled or disabled label in place of its arrow. The account row's icon view is kept so that
 * setUserPresenceImage can change the presence icon later without a rebind.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.KotlinExtensionKt;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.activity.DrawerTitlePositions;
import com.ralrolix.vm.bean.DashboardListBean;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardListAdapter extends RecyclerView.Adapter<DashboardListAdapter.ViewHolder> {

    private List<DashboardListBean> list = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /**
     * Icon view captured when the account entry is bound. setUserPresenceImage does nothing until
     * that has happened.
     */
    private ImageView userPresenceImage;

    public void setList(List<DashboardListBean> list) {
        // The caller's list is stored as is and the adapter is not notified, so the caller must
        // trigger a refresh itself.
        this.list = list;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUserPresenceImage(VSeeContact.VSeePresenceStatus status)
    {
        if(userPresenceImage != null)
            userPresenceImage.setImageResource(ContactHelper.getOnlineStatusIcon(status));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_menu_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DashboardListBean dashboardListBean = list.get(position);

        View view = holder.itemView;
        view.setVisibility(View.VISIBLE);

        String itemText;

        int imageResID;

        itemText = dashboardListBean.getItemText();
        imageResID = dashboardListBean.getImageResID();
        // The PIN-only widgets are reset on every bind. A recycled holder may come from the PIN
        // row with its label showing and its arrow hidden.
        holder.enableText.setVisibility(View.GONE);
        holder.arrowView.setVisibility(View.VISIBLE);
        switch (dashboardListBean.getDrawerID())
        {
            // current account entry
            case DrawerTitlePositions.ACCOUNT:
                VSeeContact contact = VSeeAL.instance().getLoginManager().getCurrentAccountContact();
                // The icon comes from the account contact's presence status instead of the bean.
                imageResID = ContactHelper.getOnlineStatusIcon(contact.getStatus());
                itemText = contact.getFullName();
                userPresenceImage = holder.imageView;
                break;

            // shows "return to call" while a call is active
            case DrawerTitlePositions.MY_VIDEO:
                if (CallManager.instance().isInCall()) {
                    imageResID = dashboardListBean.getImageResID();
                    // Only the label changes during a call; the icon stays the bean's.
                    itemText = holder.imageView.getContext().getString(R.string.vsee_kit_return_to_call);
                }
                break;

            // PIN lock state
            case DrawerTitlePositions.PIN_CODE:
                Context context = holder.enableText.getContext();
                // The label appears only when an idle PIN is not required. It is tinted with the
                // primary color when PIN lock is on and red when it is off, and it replaces the
                // arrow. When an idle PIN is required, the row keeps its arrow and shows no label.
                if (!NativeFunctions.getGRuntimeSettings().getRequireIdlePIN()) {
                    holder.enableText.setVisibility(View.VISIBLE);
                    holder.enableText.setTextColor(NativeFunctions.getGRuntimeSettings().getEnablePINLock() ?
                            KotlinExtensionKt.getPrimaryColor(context) : context.getResources().getColor(R.color.vsee_kit_red));
                    holder.enableText.setText(NativeFunctions.getGRuntimeSettings().getEnablePINLock() ? R.string.enabled : R.string.disabled);
                    holder.arrowView.setVisibility(View.GONE);
                }
                break;
        }
        holder.imageView.setImageResource(imageResID);
        holder.titleView.setText(itemText);

        // A new listener is set on each bind so it captures the bean for this position. With no
        // listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onClick(dashboardListBean.getDrawerID());
            }
        });

    }

    /**
     * Receives the tapped entry's drawer ID, not its list position.
     */
    public interface OnItemClickListener {
        void onClick(int drawerId);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleView, enableText;
        ImageView arrowView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.itemLeftMenuListImageView);
            titleView = (TextView) itemView.findViewById(R.id.itemLeftMenuListTextView);
            enableText = (TextView) itemView.findViewById(R.id.enableText);
            arrowView = (ImageView) itemView.findViewById(R.id.arrow);
        }
    }

}
