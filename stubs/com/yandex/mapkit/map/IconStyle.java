// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import android.graphics.PointF;

public final class IconStyle {
    private PointF anchor;
    private RotationType rotationType;
    private Float zIndex;
    private Float scale;

    public IconStyle setAnchor(PointF anchor) { this.anchor = anchor; return this; }

    public IconStyle setRotationType(RotationType rotationType) { this.rotationType = rotationType; return this; }

    public IconStyle setZIndex(Float zIndex) { this.zIndex = zIndex; return this; }

    public IconStyle setScale(Float scale) { this.scale = scale; return this; }
}
