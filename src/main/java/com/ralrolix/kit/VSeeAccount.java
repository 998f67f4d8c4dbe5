package com.ralrolix.kit;

/**
 * A VSee account: an account name on a server. Accounts are compared with equals, used as map
 * keys and kept in sorted sets, so implementations define equals, hashCode and compareTo.
 */
public interface VSeeAccount extends Comparable<VSeeAccount> {

    String getAccountName();

    String getServer();

    /**
     * @return The full id of the account, also used as the id of its one-to-one chat.
     */
    String asString();

    /**
     * @return A form of the id that is safe to write to the log.
     */
    String getLogID();

    /**
     * @return true if this is the logged-in user's account.
     */
    boolean isMyAccount();
}
