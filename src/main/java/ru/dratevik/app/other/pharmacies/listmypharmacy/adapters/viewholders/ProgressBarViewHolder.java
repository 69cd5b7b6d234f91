/*
 * Wraps a progress-bar row view for a RecyclerView, adding no binding logic of its own.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProgressBarViewHolder extends RecyclerView.ViewHolder {

    public ProgressBarViewHolder(View view) {
        super(view);
    }

}
