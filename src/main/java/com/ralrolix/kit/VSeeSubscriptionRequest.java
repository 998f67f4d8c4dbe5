package com.ralrolix.kit;

/**
 * A request from another account to be added to the address book.
 */
public interface VSeeSubscriptionRequest extends VSeeContact {

    /**
     * @return The personal message sent with the request.
     */
    String getMessage();
}
