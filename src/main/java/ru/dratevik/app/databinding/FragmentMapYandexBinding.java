/*
 * Checks that a map screen FrameLayout contains its five required children: the cvMyLocation
 * button, the ll_zoom layout, the mapview, and the minus and plus buttons. The children are tested
 * only for presence, and the binding keeps just the root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.dratevik.app.R;

public final class FragmentMapYandexBinding implements ViewBinding {
    public final FrameLayout root;

    public FragmentMapYandexBinding(FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FragmentMapYandexBinding bind(View view) {
        // i names the lookup in progress, so the throw below can report the first view found
        // missing.
        int i;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.cvMyLocation);
        if (imageButton != null) {
            i = R.id.ll_zoom;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_zoom)) != null) {
                i = R.id.mapview;
                if (((MapView) ViewBindings.findChildViewById(view, R.id.mapview)) != null) {
                    i = R.id.minus;
                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.minus)) != null) {
                        i = R.id.plus;
                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.plus)) != null) {
                            return new FragmentMapYandexBinding((FrameLayout) view);
                        }
                    }
                }
            }
        } else {
            // The first lookup does not set i beforehand, so this branch does.
            i = R.id.cvMyLocation;
        }
        // Example: if cvMyLocation, ll_zoom and mapview are present but minus is absent, i is left
        // at R.id.minus and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(i)));
    }
}
