// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

public final class UserLocationView {
    private final PlacemarkMapObject arrow = new PlacemarkMapObject();
    private final PlacemarkMapObject pin = new PlacemarkMapObject();
    private final CircleMapObject accuracyCircle = new CircleMapObject();

    public PlacemarkMapObject getArrow() { return arrow; }

    public PlacemarkMapObject getPin() { return pin; }

    public CircleMapObject getAccuracyCircle() { return accuracyCircle; }
}
