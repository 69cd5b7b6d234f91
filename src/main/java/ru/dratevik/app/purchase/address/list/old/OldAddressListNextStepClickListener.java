/*
 * On any click, asks the held fragment for its view model and calls onNextStep; the clicked view
 * is not used.
 */
package ru.dratevik.app.purchase.address.list.old;

import android.view.View;

public final class OldAddressListNextStepClickListener implements View.OnClickListener {

   public OldAddressListNextStepClickListener(OldAddressListFragment fragment) {

      this.fragment = fragment;
   }

   public final OldAddressListFragment fragment;

   @Override
   public final void onClick(View view) {

      // Looked up on each click rather than kept, so the call goes to whatever getViewModel
      // returns at that moment.
      AddressListViewModel viewModel = this.fragment.getViewModel();
      // Failures of the next-step job go to viewModel.onError.
      viewModel.onNextStep();

   }
}
