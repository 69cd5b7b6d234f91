// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenRect;
import java.util.ArrayList;
import java.util.List;

/** The map window of a view: its size, its focus rectangle and its map. */
public final class MapWindow {
    private final android.view.View view;
    private final Map map;
    private ScreenRect focusRect;
    private final List<SizeChangedListener> sizeChangedListeners = new ArrayList<>();

    public MapWindow(android.view.View view) {
        this.view = view;
        this.map = new Map(this);
    }

    public Map getMap() { return map; }

    public int width() { return view.getWidth(); }

    public int height() { return view.getHeight(); }

    public ScreenRect getFocusRect() { return focusRect; }

    public void setFocusRect(ScreenRect focusRect) { this.focusRect = focusRect; }

    public void addSizeChangedListener(SizeChangedListener listener) {
        if (!sizeChangedListeners.contains(listener)) sizeChangedListeners.add(listener);
    }

    /** Called by the view when its size changes. */
    public void onSizeChanged(int width, int height) {
        for (SizeChangedListener listener : new ArrayList<>(sizeChangedListeners)) {
            listener.onMapWindowSizeChanged(this, width, height);
        }
    }
}
