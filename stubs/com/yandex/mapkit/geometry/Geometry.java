// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.geometry;

public final class Geometry {
    private final Point point;
    private final BoundingBox boundingBox;

    private Geometry(Point point, BoundingBox boundingBox) {
        this.point = point;
        this.boundingBox = boundingBox;
    }

    public static Geometry fromPoint(Point point) { return new Geometry(point, null); }

    public static Geometry fromBoundingBox(BoundingBox boundingBox) { return new Geometry(null, boundingBox); }

    public Point getPoint() { return point; }

    public BoundingBox getBoundingBox() { return boundingBox; }
}
