package com.ralrolix.kit;

public interface VSeeContact extends Comparable<VSeeContact> {

    enum VSeePresenceStatus {
        LOGOUT,
        LOGIN,
        IDLE,
        MOBILE,
        ON_CALL,
        INVISIBLE,
        AWAY,
        BUSY,
        UNREGISTERED,
        INVALID
    }

    String getFullName();

    /**
     * @return The name to show for the contact; may differ from the full name.
     */
    String getDisplayName();

    String getUsername();

    String getServer();

    VSeeAccount getAccount();

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    VSeePresenceStatus getStatus();

    void setStatus(VSeePresenceStatus status);

    /**
     * @return true if this contact is the logged-in user.
     */
    boolean isMe();

    boolean isTemporary();

    boolean isApiUser();

    boolean shouldHideUsername();

    boolean isOnline();
}
