/*
 * On click, starts the checkout view model's order work. It builds an error handler that refers to
 * onErrorSaveOrder and a body object, then passes both to the view model's launch.
 */
package ru.dratevik.app.purchase.checkout;

import android.view.View;

public final class CheckoutApplyOrderClickListener implements View.OnClickListener {

   public CheckoutApplyOrderClickListener(CheckoutFragment fragment) {

      this.fragment = fragment;
   }

   public final CheckoutFragment fragment;

   @Override
   public final void onClick(View view) {
      int i2 = 1;
      int i3 = 0;

      CheckoutViewModel viewModel = this.fragment.getViewModel();

      // The descriptor string names onErrorSaveOrder as taking a Throwable and returning a
      // boolean, bound to this view model.
      CheckoutViewModel$applyOrder$1 errorHandler = new CheckoutViewModel$applyOrder$1(i2, viewModel, CheckoutViewModel.class, "onErrorSaveOrder", "onErrorSaveOrder(Ljava/lang/Throwable;)Z", i3);

      CheckoutViewModel$applyOrder$2 checkoutViewModel$applyOrder$2 = new CheckoutViewModel$applyOrder$2(viewModel, null);

      // The handler goes first and the work second; both are built for the same view model
      // instance.
      viewModel.launch(errorHandler, checkoutViewModel$applyOrder$2);
   }
}
