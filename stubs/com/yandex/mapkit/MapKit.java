// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit;

import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public final class MapKit {
    MapKit() {}

    public void onStart() {}

    public void onStop() {}

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) { return new UserLocationLayer(); }

    public LocationManager createLocationManager() { return new LocationManager(); }
}
