/*
 * Handles clicks on not-picked product details. Index 0 runs the action reference callback and
 * every other index runs the info callback, both without arguments.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

public final class NotPickedSelectedProductDetailsClickListener implements View.OnClickListener {
    public NotPickedSelectedProductDetailsClickListener(SelectedProductDetails.NotPickedSelectedProductDetails details , int index) {
        this.index = index;
        this.details = details;
    }

    /**
     * Final, so the action chosen here cannot change after the listener is attached.
     */
    public final int index;

    public final SelectedProductDetails.NotPickedSelectedProductDetails details;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                details.getActionRef().invoke();
                break;
            default:
                details.getOnInfo().invoke();
                break;
        }
    }
}
