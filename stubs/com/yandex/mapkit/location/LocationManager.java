// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.location;

import java.util.ArrayList;
import java.util.List;

/** Keeps its subscribers; with no location source behind it, it reports no location. */
public class LocationManager {
    private final List<LocationListener> listeners = new ArrayList<>();

    public void subscribeForLocationUpdates(SubscriptionSettings settings, LocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unsubscribe(LocationListener listener) { listeners.remove(listener); }
}
