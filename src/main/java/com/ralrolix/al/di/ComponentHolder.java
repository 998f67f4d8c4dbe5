package com.ralrolix.al.di;

/**
 * Holds the application-layer Dagger component. It is built on first use, so it exists before any
 * constructor that injects itself asks for it.
 */
public class ComponentHolder {
    private static ComponentHolder sInstance;

    private ApplicationLayerComponent mApplicationLayerComponent;

    private ComponentHolder() {
    }

    public static synchronized ComponentHolder instance() {
        if (sInstance == null) {
            sInstance = new ComponentHolder();
        }
        return sInstance;
    }

    public synchronized ApplicationLayerComponent getApplicationLayerComponent() {
        if (mApplicationLayerComponent == null) {
            mApplicationLayerComponent = DaggerApplicationLayerComponent.create();
        }
        return mApplicationLayerComponent;
    }
}
