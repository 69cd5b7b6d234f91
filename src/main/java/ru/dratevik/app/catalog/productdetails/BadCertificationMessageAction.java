/*
 * Function0 that, when invoked, starts showMessageBadCertification for the held
 * ProductDetailsViewModel through that view model's launch, then returns Unit.
 */
package ru.dratevik.app.catalog.productdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.callbacks.HandlerDispatchFunction;

public final class BadCertificationMessageAction implements Function0 {
    /**
     * The view model that invoke launches on. It is fixed at construction.
     */
    public final ProductDetailsViewModel viewModel;

    public BadCertificationMessageAction(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        // The lambda ignores its scope argument and passes only the view model and the
        // continuation along.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> productDetailsViewModel$showMessageBadCertification$1 = (scope, continuation) -> ProductDetailsViewModelShowMessageBadCertificationKt.showMessageBadCertification(productDetailsViewModel, continuation);
        productDetailsViewModel.launch(new HandlerDispatchFunction(11), productDetailsViewModel$showMessageBadCertification$1);
        return Unit.INSTANCE;
    }
}
