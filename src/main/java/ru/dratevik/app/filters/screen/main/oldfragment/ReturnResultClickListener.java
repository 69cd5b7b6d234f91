/*
 * Click listener that asks the fragment's view model to launch its returnResult coroutine block.
 */
package ru.dratevik.app.filters.screen.main.oldfragment;

import android.view.View;

import lambdas.GroupedLambda;

public final class ReturnResultClickListener implements View.OnClickListener {
    public final OldFilterMainScreenFragment fragment;

    public ReturnResultClickListener(OldFilterMainScreenFragment oldFilterMainScreenFragment) {
        this.fragment = oldFilterMainScreenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is read from the fragment on every click, not captured at construction.
        OldFilterMainScreenViewModel viewModel = this.fragment.getViewModel();
        OldFilterMainScreenViewModel$returnResult$1 block = new OldFilterMainScreenViewModel$returnResult$1(viewModel, null);
        // viewModel.launch receives a GroupedLambda together with the block bound to this view
        // model.
        viewModel.launch(new GroupedLambda(11), block);
    }
}
