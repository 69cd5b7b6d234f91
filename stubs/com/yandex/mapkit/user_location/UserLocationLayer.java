// Stand-in for Yandex MapKit (no registry serves it; the real SDK renders maps natively): it keeps
// map objects and camera state and draws nothing.
package com.yandex.mapkit.user_location;

/** The user-location layer; with no location source it never shows the user object. */
public class UserLocationLayer {
    private boolean visible;
    private UserLocationObjectListener objectListener;

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setObjectListener(UserLocationObjectListener listener) { this.objectListener = listener; }
}
