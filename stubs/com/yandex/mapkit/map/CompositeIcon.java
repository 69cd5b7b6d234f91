// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.runtime.image.ImageProvider;
import java.util.LinkedHashMap;

/** Named icon layers of one placemark. */
public final class CompositeIcon {
    private final LinkedHashMap<String, ImageProvider> icons = new LinkedHashMap<>();
    private final LinkedHashMap<String, IconStyle> styles = new LinkedHashMap<>();

    public void setIcon(String name, ImageProvider image, IconStyle style) {
        icons.put(name, image);
        styles.put(name, style);
    }
}
