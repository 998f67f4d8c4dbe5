package com.ralrolix.al.bean;

import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeNotificationCenter;

/**
 * The dialing state of one called user, as last reported by the native layer.
 */
public class DialingInfo
{
    private final VSeeNotificationCenter.VSeeDialingStatus dialingStatus;
    private final String contactName;
    private final String reason;
    private final VSeeAccount user;

    public DialingInfo(VSeeNotificationCenter.VSeeDialingStatus dialingStatus, String contactName, String reason, VSeeAccount user)
    {
        this.dialingStatus = dialingStatus;
        this.contactName = contactName;
        this.reason = reason;
        this.user = user;
    }

    public VSeeNotificationCenter.VSeeDialingStatus getDialingStatus()
    {
        return dialingStatus;
    }

    public String getContactName()
    {
        return contactName;
    }

    /**
     * The native failure text; may be empty.
     */
    public String getReason()
    {
        return reason;
    }

    public VSeeAccount getUser()
    {
        return user;
    }
}
