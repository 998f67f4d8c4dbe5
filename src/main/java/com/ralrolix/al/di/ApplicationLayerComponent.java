/*
 * Declares the two classes whose fields Dagger fills from ApplicationLayerModule, in one singleton
 * scope so each provided object is built once per component.
 */
package com.ralrolix.al.di;

import com.ralrolix.al.kit.impl.VSeeServerConnectionImpl;
import com.ralrolix.al.video.VideoWindowManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Dagger component of the application layer; Dagger generates DaggerApplicationLayerComponent.
 */
@Singleton
@Component(modules = ApplicationLayerModule.class)
public interface ApplicationLayerComponent {
    void inject(VSeeServerConnectionImpl serverConnection);

    void inject(VideoWindowManager videoWindowManager);
}
