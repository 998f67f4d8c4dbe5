package com.ralrolix.al.events;

/**
 * NotificationCenter shows this as an alert dialog on the current activity.
 */
public class DisplayAlertDialogEvent {
    private final String title;
    private final String content;

    public DisplayAlertDialogEvent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
