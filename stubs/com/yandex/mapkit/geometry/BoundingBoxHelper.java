// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.geometry;

public final class BoundingBoxHelper {
    private BoundingBoxHelper() {}

    /** A point as a box of zero size. */
    public static BoundingBox getBounds(Point point) { return new BoundingBox(point, point); }

    /** The smallest box that holds both boxes. */
    public static BoundingBox getBounds(BoundingBox a, BoundingBox b) {
        return new BoundingBox(
                new Point(Math.min(a.getSouthWest().getLatitude(), b.getSouthWest().getLatitude()),
                        Math.min(a.getSouthWest().getLongitude(), b.getSouthWest().getLongitude())),
                new Point(Math.max(a.getNorthEast().getLatitude(), b.getNorthEast().getLatitude()),
                        Math.max(a.getNorthEast().getLongitude(), b.getNorthEast().getLongitude())));
    }
}
