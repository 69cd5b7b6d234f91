// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

public final class Location {
    private final Point position;

    public Location(Point position) { this.position = position; }

    public Point getPosition() { return position; }
}
