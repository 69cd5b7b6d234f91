// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

/** Placemarks that are grouped into clusters when they lie close together at the current zoom. */
public class ClusterizedPlacemarkCollection extends MapObject {
    private final Map map;
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        this.map = map;
        this.clusterListener = clusterListener;
    }

    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject();
        placemarks.add(placemark);
        return placemark;
    }

    public void clear() {
        placemarks.clear();
        clusters.clear();
    }

    /**
     * Below minZoom, each placemark joins the first group whose first placemark lies within
     * clusterRadius screen pixels of it; every group of two or more becomes a cluster and is
     * handed to the listener. At minZoom and closer no placemark is clustered.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        clusters.clear();
        float zoom = map.getCameraPosition().getZoom();
        if (zoom >= minZoom) return;
        double worldSize = Map.TILE_SIZE * Math.pow(2, zoom);
        List<List<PlacemarkMapObject>> groups = new ArrayList<>();
        List<double[]> centres = new ArrayList<>();
        for (PlacemarkMapObject placemark : placemarks) {
            Point point = placemark.getGeometry();
            if (point == null) continue;
            double x = Map.mercatorX(point.getLongitude()) * worldSize;
            double y = Map.mercatorY(point.getLatitude()) * worldSize;
            List<PlacemarkMapObject> group = null;
            for (int i = 0; i < groups.size(); i++) {
                double[] c = centres.get(i);
                if (Math.hypot(c[0] - x, c[1] - y) <= clusterRadius) {
                    group = groups.get(i);
                    break;
                }
            }
            if (group == null) {
                group = new ArrayList<>();
                groups.add(group);
                centres.add(new double[] {x, y});
            }
            group.add(placemark);
        }
        for (List<PlacemarkMapObject> group : groups) {
            if (group.size() < 2) continue;
            Cluster cluster = new Cluster(group);
            clusters.add(cluster);
            clusterListener.onClusterAdded(cluster);
        }
    }
}
