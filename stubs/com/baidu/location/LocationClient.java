// Plain stand-in for Baidu location's LocationClient: a device service that this host lacks. start()
// answers each listener at once with a location that has no fix.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(new BDLocation());
        }
    }

    public void stop() {
    }
}
