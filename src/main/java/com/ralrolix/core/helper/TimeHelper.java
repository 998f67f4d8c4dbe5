package com.ralrolix.core.helper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats for displaying times. SimpleDateFormat is not thread-safe.
 */
public class TimeHelper {
    /**
     * Full date and time, e.g. "Mar 5, 2024 at 08:30 AM".
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("MMM d, yyyy 'at' hh:mm aa", Locale.getDefault());
    /**
     * Time of day, e.g. "8:30 AM".
     */
    public static final DateFormat timeOfDateFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
    /**
     * Date only, e.g. "Mar 5, 2024".
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
}
