package com.ralrolix.core.utilities;

/**
 * Implemented by fragments that handle the back key themselves.
 */
public interface OnBackReceiver {
    /**
     * Returns true when back was consumed. Returning false lets the host handle back.
     */
    boolean onBackPressed();
}
