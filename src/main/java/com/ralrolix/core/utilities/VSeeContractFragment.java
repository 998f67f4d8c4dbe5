package com.ralrolix.core.utilities;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment that talks to its host through the contract interface T.
 */
public abstract class VSeeContractFragment<T> extends Fragment {

    /**
     * The host that implements the contract: the parent fragment if it does, else the activity.
     * Null when neither implements it.
     */
    protected T getContract() {
        Class<?> contractClass = getContractClass();
        Fragment parent = getParentFragment();
        if (parent != null && contractClass.isInstance(parent)) {
            return cast(parent);
        }
        Object activity = getActivity();
        if (activity != null && contractClass.isInstance(activity)) {
            return cast(activity);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private T cast(Object host) {
        return (T) host;
    }

    // T as written where a subclass extends this class, e.g. CallFragment.Contract.
    private Class<?> getContractClass() {
        Class<?> c = getClass();
        while (c.getSuperclass() != VSeeContractFragment.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }
}
