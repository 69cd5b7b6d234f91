/*
 * A single Runnable type that carries either of two deferred actions, chosen by type. Type 0
 * treats context as a SideSheetBehavior and calls z with the view it holds in p and the stored
 * int, skipping the call when no view is present. Any other type treats context as a FontCallback
 * and calls b with the int.
 */
package ui.view;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetRunnable implements Runnable {
    // Selects which of the actions below runs.
    public final int type;
    public final Object context;
    public final int size;

    /**
     * The arguments come in the order size, type, context, not the order in which the fields are
     * declared.
     */
    public SideSheetRunnable(int size, int type, Object context) {
        this.type = type;
        this.context = context;
        this.size = size;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // The type and the context object must match; otherwise this cast throws
                // ClassCastException.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.context;
                // get can return null here, and in that case the runnable does nothing.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, this.size, false);
                }
                return;
            }
            default:
                ((ResourcesCompat.FontCallback) this.context).b(this.size);
                return;
        }
    }
}
