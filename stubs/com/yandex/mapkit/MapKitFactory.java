// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();

    private MapKitFactory() {}

    public static void setApiKey(String key) {}

    public static void initialize(Context context) {}

    public static MapKit getInstance() { return INSTANCE; }
}
