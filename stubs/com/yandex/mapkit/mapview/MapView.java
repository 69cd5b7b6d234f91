// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

/** An empty view that holds a map window. */
public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public MapWindow getMapWindow() { return mapWindow; }

    public Map getMap() { return mapWindow.getMap(); }

    public void onStart() {}

    public void onStop() {}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mapWindow.onSizeChanged(w, h);
    }
}
