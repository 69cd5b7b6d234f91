// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public final class VisibleRegion {
    private final Point bottomLeft;
    private final Point topRight;

    public VisibleRegion(Point bottomLeft, Point topRight) {
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }

    public Point getBottomLeft() { return bottomLeft; }

    public Point getTopRight() { return topRight; }
}
