package com.ralrolix.kit;

/**
 * Receives the outcome of an asynchronous kit call. Implementations post it to the main thread.
 *
 * @param <T> Type of the result value.
 */
public interface VSeeResultCallback<T> {

    /**
     * @param success Whether the call succeeded.
     * @param result  The result value, or null when there is none.
     * @param error   A message describing the failure, or null.
     */
    void onResult(boolean success, T result, String error);
}
