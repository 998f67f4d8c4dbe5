package com.ralrolix.core.utilities;

import com.ralrolix.core.helper.LogHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of receivers of type T. each() calls every receiver registered at that moment, so a
 * receiver may remove itself while being called.
 */
public class GenericReceiverList<T> {
    private final String mName;
    private final List<T> mReceivers = new CopyOnWriteArrayList<>();

    /**
     * Called with each receiver; created as list.new Runnable() { ... }.
     */
    public abstract class Runnable {
        public abstract void run(T object);
    }

    /**
     * The name is used in the log.
     */
    public GenericReceiverList(String name) {
        mName = name;
    }

    public void addReceiver(T receiver) {
        if (!mReceivers.contains(receiver)) {
            mReceivers.add(receiver);
        }
    }

    public void removeReceiver(T receiver) {
        mReceivers.remove(receiver);
    }

    public void each(Runnable r) {
        LogHelper.d("VSee", "GenericReceiverList(%s).each(): %d receivers", mName, mReceivers.size());
        for (T receiver : mReceivers) {
            r.run(receiver);
        }
    }
}
