// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.map;

public class CircleMapObject extends MapObject {
    private int fillColor;

    public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
}
