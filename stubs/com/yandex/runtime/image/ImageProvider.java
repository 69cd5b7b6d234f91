// Stand-in for Yandex MapKit's runtime ImageProvider (no registry serves MapKit): a source of one
// bitmap with an id for the map's image cache.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

public abstract class ImageProvider {
    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return fromBitmap(bitmap, false, "bitmap_" + System.identityHashCode(bitmap));
    }

    public static ImageProvider fromBitmap(final Bitmap bitmap, boolean cacheable, final String id) {
        return new ImageProvider() {
            @Override
            public String getId() { return id; }

            @Override
            public Bitmap getImage() { return bitmap; }
        };
    }
}
