/*
 * Argument-free callback for the checkout fragment whose branch is picked by variant. Variants 0
 * and 1 dismiss the minimum amount dialog and then start opening the catalog through the view
 * model, and every other variant reloads the view model.
 */
package ru.dratevik.app.purchase.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog;

public final class CheckoutCatalogAction implements Function0 {

   public CheckoutCatalogAction(CheckoutFragment fragment, int variant) {

      this.variant = variant;

      this.fragment = fragment;
   }

   // Variants 0 and 1 close the minimum amount dialog and open the catalog; others call reload(false).
   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:

            // The dialog is fetched through get() on each call and cast; a different type there
            // throws ClassCastException.
            MinAmountDialog dialog = (MinAmountDialog) this.fragment.getMinAmountDialog().get();

            dialog.dismiss();

            CheckoutViewModel viewModel = this.fragment.getViewModel();

            // Dismissal comes first, so the dialog is already closed when the catalog launch
            // starts.
            OpenCatalogKt.launchOpenCatalog(viewModel);

            return Unit.INSTANCE;

         case 1:

            MinAmountDialog dialog2 = (MinAmountDialog) this.fragment.getMinAmountDialog().get();

            dialog2.dismiss();

            CheckoutViewModel viewModel2 = this.fragment.getViewModel();

            OpenCatalogKt.launchOpenCatalog(viewModel2);

            return Unit.INSTANCE;
      }

      // Reached only when variant is neither 0 nor 1, since both cases return.
      this.fragment.getViewModel().reload(false);

      return Unit.INSTANCE;
   }

   /**
    * Chooses the branch in invoke, for example 1 dismisses and opens the catalog, 2 reloads.
    */
   public final int variant;

   public final CheckoutFragment fragment;
}
