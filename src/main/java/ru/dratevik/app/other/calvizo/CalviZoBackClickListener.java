package ru.dratevik.app.other.calvizo;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class CalviZoBackClickListener implements View.OnClickListener {
    public final CalviZoFragment fragment;

    public CalviZoBackClickListener(CalviZoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalviZoViewModels viewModel = fragment.getViewModel();
        CalviZoViewModels$goBack$1 block = new CalviZoViewModels$goBack$1(viewModel, null);
        // Every click builds a new goBack block bound to the current view model and launches it,
        // so repeated clicks launch it again.
        viewModel.launch(new HandlerDispatchFunction(11), block);
    }
}
