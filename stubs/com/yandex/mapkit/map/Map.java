// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.BoundingBoxHelper;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera state and map objects. Moves take effect at once; camera listeners hear each move as
 * finished. Positions that fit a geometry use the Web Mercator projection with 256-pixel tiles.
 */
public class Map {
    static final double TILE_SIZE = 256.0;
    private static final float MAX_ZOOM = 21f;

    private final MapWindow mapWindow;
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final Logo logo = new Logo();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean fastTapEnabled;

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    Map(MapWindow mapWindow) { this.mapWindow = mapWindow; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public Logo getLogo() { return logo; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public boolean isFastTapEnabled() { return fastTapEnabled; }

    public void setFastTapEnabled(boolean enabled) { fastTapEnabled = enabled; }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void move(CameraPosition position) { move(position, null, null); }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The position that shows the geometry in the focus rectangle, or in the whole window. */
    public CameraPosition cameraPosition(Geometry geometry) {
        return cameraPosition(geometry, mapWindow.getFocusRect());
    }

    /**
     * Centres the geometry and takes the largest zoom at which it fits into the rectangle (the
     * whole window when null). With no known size the current zoom stays.
     */
    public CameraPosition cameraPosition(Geometry geometry, ScreenRect focusRect) {
        BoundingBox box = geometry.getBoundingBox() != null
                ? geometry.getBoundingBox() : BoundingBoxHelper.getBounds(geometry.getPoint());
        double width = focusRect != null
                ? focusRect.getBottomRight().getX() - focusRect.getTopLeft().getX() : mapWindow.width();
        double height = focusRect != null
                ? focusRect.getBottomRight().getY() - focusRect.getTopLeft().getY() : mapWindow.height();
        double x1 = mercatorX(box.getSouthWest().getLongitude());
        double x2 = mercatorX(box.getNorthEast().getLongitude());
        double y1 = mercatorY(box.getSouthWest().getLatitude());
        double y2 = mercatorY(box.getNorthEast().getLatitude());
        float zoom = cameraPosition.getZoom();
        if (width > 0 && height > 0) {
            double fit = MAX_ZOOM;
            double dx = Math.abs(x2 - x1);
            double dy = Math.abs(y2 - y1);
            if (dx > 0) fit = Math.min(fit, log2(width / (TILE_SIZE * dx)));
            if (dy > 0) fit = Math.min(fit, log2(height / (TILE_SIZE * dy)));
            zoom = (float) Math.max(0.0, fit);
        }
        Point target = new Point(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2));
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    /**
     * The region the window shows at the current camera: the window size in Web Mercator units
     * around the target (a point when the window has no size yet).
     */
    public VisibleRegion getVisibleRegion() {
        double scale = TILE_SIZE * Math.pow(2, cameraPosition.getZoom());
        double halfWidth = Math.max(0, mapWindow.width()) / scale / 2;
        double halfHeight = Math.max(0, mapWindow.height()) / scale / 2;
        double x = mercatorX(cameraPosition.getTarget().getLongitude());
        double y = mercatorY(cameraPosition.getTarget().getLatitude());
        return new VisibleRegion(
                new Point(latitude(y + halfHeight), longitude(x - halfWidth)),
                new Point(latitude(y - halfHeight), longitude(x + halfWidth)));
    }

    static double mercatorX(double longitude) { return (longitude + 180.0) / 360.0; }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) { return x * 360.0 - 180.0; }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    private static double log2(double value) { return Math.log(value) / Math.log(2); }
}
