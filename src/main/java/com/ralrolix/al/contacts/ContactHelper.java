package com.ralrolix.al.contacts;

import androidx.annotation.DrawableRes;

import com.ralrolix.applicationlayer.R;
import com.ralrolix.kit.VSeeContact.VSeePresenceStatus;

import java.util.Comparator;

/**
 * Presence icons and group ordering for contact lists.
 */
public final class ContactHelper {
    private ContactHelper() {
    }

    /**
     * Orders address book groups by name, ignoring case.
     */
    public static final Comparator<String> groupOrder = String.CASE_INSENSITIVE_ORDER;

    /**
     * The icon shown next to a contact for its presence.
     */
    @DrawableRes
    public static int getOnlineStatusIcon(VSeePresenceStatus status) {
        if (status == null) {
            return R.drawable.vsee_kit_status_unknown_nav;
        }
        switch (status) {
            case LOGIN:
            case MOBILE:
                return R.drawable.vsee_kit_status_online_nav;
            case IDLE:
            case AWAY:
                return R.drawable.vsee_kit_status_away_nav;
            case BUSY:
            case ON_CALL:
                return R.drawable.vsee_kit_status_busy_nav;
            default:
                return R.drawable.vsee_kit_status_offline_nav;
        }
    }

    /**
     * The presence icon shown in a chat screen's title; the same icons as in the lists.
     */
    @DrawableRes
    public static int getTitleStatusIcon(VSeePresenceStatus status) {
        return getOnlineStatusIcon(status);
    }
}
