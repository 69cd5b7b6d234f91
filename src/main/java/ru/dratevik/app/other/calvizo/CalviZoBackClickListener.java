/*
 * Click handler that launches a coroutine on the fragment's CalviZoViewModels. It passes
 * HandlerDispatchFunction(11) and a block that calls CalviZoViewModelsGoBackKt.goBack with that
 * view model.
 */
package ru.dratevik.app.other.calvizo;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CalviZoBackClickListener implements View.OnClickListener {
    public final CalviZoFragment fragment;

    public CalviZoBackClickListener(CalviZoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read once per click and captured by the block, so goBack runs against
        // that instance.
        CalviZoViewModels viewModel = fragment.getViewModel();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                (scope, continuation) -> CalviZoViewModelsGoBackKt.goBack(viewModel, continuation);
        viewModel.launch(new HandlerDispatchFunction(11), block);
    }
}
