package com.ralrolix.kit;

/**
 * One connection of an account in a call. Endpoints are sorted for display and kept in sets, so
 * implementations define compareTo, equals and hashCode.
 */
public interface VSeeEndpoint extends Comparable<VSeeEndpoint> {

    VSeeAccount getAccount();

    /**
     * @return true if this is the logged-in user's own endpoint.
     */
    boolean isMyEndpoint();
}
