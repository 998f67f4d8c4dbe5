package com.ralrolix.al.events;

/**
 * Posted when a login starts, with the kind of credentials it uses.
 */
public class LoginEvent {
    public enum LoginType {
        URI,
        PASSWORD,
        AUTH_TOKEN
    }

    private final LoginType loginType;

    public LoginEvent(LoginType loginType) {
        this.loginType = loginType;
    }

    public LoginType getLoginType() {
        return loginType;
    }
}
