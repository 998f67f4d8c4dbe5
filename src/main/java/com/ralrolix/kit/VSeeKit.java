package com.ralrolix.kit;

import android.content.Context;

public interface VSeeKit {

    /**
     * @return The account with the given name on the given server.
     */
    VSeeAccount getID(String username, String server);

    /**
     * Rebuild an account from the string given by {@link VSeeAccount#asString()}.
     */
    VSeeAccount fromString(String id);

    String getDefaultServer();

    /**
     * Start the kit. Call once from Application.onCreate, before using any other part of it.
     */
    void setContext(Context context);

    int getVersionNumber();

    String getVersionString();

    /**
     * Set where the native library is loaded from. Call before {@link #setContext(Context)}.
     */
    void setVSeeLibraryPath(String path);

    /**
     * Register every activity and fragment on the EventBus, not only the kit's own.
     */
    void automateEventBusRegistration();

    /**
     * Run Dagger injection for every activity and fragment, not only the kit's own.
     */
    void automateDaggerInjection();
}
