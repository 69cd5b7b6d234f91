package ru.dratevik.app.purchase.address.list.old;

import android.view.View;

public final class OldAddressListNextStepClickListener implements View.OnClickListener {

   public OldAddressListNextStepClickListener(OldAddressListFragment fragment) {

      this.fragment = fragment;
   }

   public final OldAddressListFragment fragment;

   @Override
   public final void onClick(View view) {

      int i = 1;

      // The view model is fetched on every click; the listener holds only the fragment.
      AddressListViewModel viewModel = this.fragment.getViewModel();

      // Failures of the next-step block go to viewModel.onError(Throwable), referenced as a
      // one-argument function.
      AddressListViewModel$onNextStep$1 errorHandler = new AddressListViewModel$onNextStep$1(i, viewModel, AddressListViewModel.class, "onError", "onError(Ljava/lang/Throwable;)Z", 0);

      AddressListViewModel$onNextStep$2 nextStepBlock = new AddressListViewModel$onNextStep$2(viewModel, null);

      viewModel.launch(errorHandler, nextStepBlock);

   }
}
