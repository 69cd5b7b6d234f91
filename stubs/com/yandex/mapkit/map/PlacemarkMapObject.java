// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();
    private CompositeIcon compositeIcon;

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public void setIcon(ImageProvider image) { this.icon = image; }

    public void setIcon(ImageProvider image, IconStyle style) {
        this.icon = image;
        this.iconStyle = style;
    }

    public void setIconStyle(IconStyle style) { this.iconStyle = style; }

    public CompositeIcon useCompositeIcon() {
        if (compositeIcon == null) compositeIcon = new CompositeIcon();
        return compositeIcon;
    }
}
