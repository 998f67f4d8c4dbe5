package com.ralrolix.al.di;

import com.ralrolix.al.manager.LoginManager;
import com.ralrolix.al.sl.VSeeAL;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application layer's singletons, taken from the service locator so that injected
 * fields and VSeeAL callers share one instance.
 */
@Module
public class ApplicationLayerModule {
    @Provides
    @Singleton
    static LoginManager provideLoginManager() {
        return VSeeAL.instance().getLoginManager();
    }
}
