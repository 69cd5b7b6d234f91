/*
 * Runs one of four actions on the pharmacy map fragment, chosen by an integer id, so the actions
 * can be posted to run later. Ids 0 and 2 call swapTargets with the two targets in opposite
 * orders, id 1 re-clusters the current placemark collection, and any other id replaces the
 * clustered placemark collection on the map. The context cast holds because the Hilt base
 * fragment's getContext returns its FragmentContextWrapper.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy;

import com.yandex.mapkit.map.ClusterizedPlacemarkCollection;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.mapview.MapView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBase;

public final class MapYandexMyPharmacyRunnable implements Runnable {
    public final int id;
    public final MapYandexMyPharmacyFragment fragment;

    public MapYandexMyPharmacyRunnable(MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment, int i) {
        this.id = i;
        this.fragment = mapYandexMyPharmacyFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                MapYandexMyPharmacyFragment.swapTargets(this.fragment.secondTarget, this.fragment.firstTarget,
                        (ViewComponentManager.FragmentContextWrapper) this.fragment.getContext());
                return;
            case 1:
                MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment = this.fragment;
                ClusterizedPlacemarkCollection clusterizedPlacemarkCollection = mapYandexMyPharmacyFragment.clusterCollection;
                if (clusterizedPlacemarkCollection != null) {
                    // MapKit takes these as cluster radius 60.0 and minimum zoom 15; with no
                    // collection yet, the action does nothing.
                    clusterizedPlacemarkCollection.clusterPlacemarks(60.0d, 15);
                    return;
                }
                return;
            case 2:
                MapYandexMyPharmacyFragment.swapTargets(this.fragment.firstTarget, this.fragment.secondTarget,
                        (ViewComponentManager.FragmentContextWrapper) this.fragment.getContext());
                return;
            default:
                PharmaciesYandexMapFragmentBase mapYandexMyPharmacyFragment2 = this.fragment;
                MapView mapView = mapYandexMyPharmacyFragment2.mapView;
                if (mapView != null) {
                    Map map = mapView.getMap();
                    if (map != null) {
                        MapObjectCollection mapObjects = map.getMapObjects();
                        if (mapObjects != null) {
                            // Each null link in the map view, map, map objects and new collection
                            // chain ends the action without changes; the helper is passed as the
                            // collection's listener.
                            ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection = mapObjects.addClusterizedPlacemarkCollection(mapYandexMyPharmacyFragment2.locationListenerHelper);
                            if (addClusterizedPlacemarkCollection != null) {
                                // The map is cleared before the field is set, so clusterCollection
                                // ends up referring to the collection just added.
                                mapYandexMyPharmacyFragment2.clearMap();
                                mapYandexMyPharmacyFragment2.clusterCollection = addClusterizedPlacemarkCollection;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
