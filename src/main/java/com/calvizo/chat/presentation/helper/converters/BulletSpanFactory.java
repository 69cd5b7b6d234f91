/*
 * Creates a BulletSpan with a 2-pixel gap after the bullet, the given color, and a 6-pixel bullet
 * radius.
 */
package com.calvizo.chat.presentation.helper.converters;

import android.text.style.BulletSpan;

public abstract class BulletSpanFactory {

    public static BulletSpan createBulletSpan(final int color) {
        return new BulletSpan(2, color, 6);
    }
}
