package ru.dratevik.app.purchase.address.list.old.adapter.viewholder;

import android.view.View;

import ru.dratevik.app.purchase.address.list.old.adapter.model.AddressListItem;

/**
 * One class serves two actions on an address row; the variant is fixed at construction.
 */
public final class AddressItemClickListener implements View.OnClickListener {

   public AddressItemClickListener(AddressListItem.UserAddressItem item, int variant) {

      this.variant = variant;

      this.item = item;
   }

   public final int variant;

   public final AddressListItem.UserAddressItem item;

   // Variant 0 reports a selection, any other variant an edit request.
   @Override
   public final void onClick(View view) {
      AddressListItem.UserAddressItem addressListItem = this.item;


      switch (this.variant) {
         case 0:

            // Callbacks take the address id first and the text second; both calls keep this order.
            addressListItem.getOnAddressSelected().invoke(this.item.getAddressId(), this.item.getAddressString());

            return ;
         default:

            // Any variant other than 0 reaches the edit callback, with the same arguments as
            // selection.
            addressListItem.getOnAddressEdit().invoke(this.item.getAddressId(), this.item.getAddressString());

            return ;
      }
   }
}
