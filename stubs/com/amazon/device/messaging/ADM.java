/*
 * Stand-in for the Amazon Device Messaging SDK (com.amazon.device.messaging), which is not served
 * here. Written for this app from its callers. This device has no Amazon messaging service, so no
 * registration id is ever issued and registering does nothing.
 */
package com.amazon.device.messaging;

import android.content.Context;

public class ADM {

    public ADM(Context context) {
    }

    /**
     * Null: no registration id has been issued.
     */
    public String getRegistrationId() {
        return null;
    }

    public void startRegister() {
    }
}
