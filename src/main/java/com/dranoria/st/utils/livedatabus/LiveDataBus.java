package com.dranoria.st.utils.livedatabus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData: one channel per key (see LiveDataBusKeys). with(key, type) and with(key)
 * return the same channel for the same key, so a value posted through with(key) reaches observers
 * of with(key, Integer.class). An observer gets only the events posted after it started observing:
 * a page that opens again is not handed the event that closed it the last time.
 */
public final class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<Object>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /** A channel that counts its events, so each observer skips those set before it came. */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int events;

        @Override
        public void setValue(T value) {
            events++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            final int since = events;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T value) {
                    if (events > since) {
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
