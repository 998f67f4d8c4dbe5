package com.ralrolix.al.events;

/**
 * Posted when the background services are suspended (true) or resumed (false).
 */
public class VSeeServiceSuspendEvent {
    private final boolean suspended;

    public VSeeServiceSuspendEvent(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSuspended() {
        return suspended;
    }

    @Override
    public String toString() {
        return "VSeeServiceSuspendEvent{suspended=" + suspended + "}";
    }
}
