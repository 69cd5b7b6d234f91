// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A group of placemarks that lie close together on the screen, shown as one placemark. */
public final class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance = new PlacemarkMapObject();
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(List<PlacemarkMapObject> placemarks) {
        this.placemarks = Collections.unmodifiableList(new ArrayList<>(placemarks));
        appearance.setGeometry(placemarks.get(0).getGeometry());
    }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public int getSize() { return placemarks.size(); }

    public PlacemarkMapObject getAppearance() { return appearance; }

    public void addClusterTapListener(ClusterTapListener listener) {
        if (!tapListeners.contains(listener)) tapListeners.add(listener);
    }
}
