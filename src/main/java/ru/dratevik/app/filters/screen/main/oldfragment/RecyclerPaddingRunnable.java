/*
 * A Runnable that reads the height of the binding's find view and adds a bottom-padding item
 * decoration of that height to mainRecycler.
 */
package ru.dratevik.app.filters.screen.main.oldfragment;

import androidx.recyclerview.widget.RecyclerView;

import ru.dratevik.app.common.android.ui.view.recyclerview.RecyclerPaddingsKt;
import ru.dratevik.app.databinding.FragmentFiltersMainScreenBinding;

public final class RecyclerPaddingRunnable implements Runnable {
    public final FragmentFiltersMainScreenBinding binding;

    public RecyclerPaddingRunnable(FragmentFiltersMainScreenBinding fragmentFiltersMainScreenBinding) {
        this.binding = fragmentFiltersMainScreenBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentFiltersMainScreenBinding binding = this.binding;
        RecyclerView recyclerView = binding.mainRecycler;
        // getHeight is 0 until find has been laid out, and each run appends one more decoration,
        // so running it twice stacks two paddings.
        int height = binding.find.getHeight();
        // Keeps the last list items visible above the bottom panel.
        recyclerView.addItemDecoration(RecyclerPaddingsKt.itemDecorationsPaddingBottom(height));
    }
}
