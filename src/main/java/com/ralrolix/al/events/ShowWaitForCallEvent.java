package com.ralrolix.al.events;

/**
 * Shows or dismisses the "waiting for call" dialog of the call screen.
 */
public class ShowWaitForCallEvent {
    private final boolean show;

    public ShowWaitForCallEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
