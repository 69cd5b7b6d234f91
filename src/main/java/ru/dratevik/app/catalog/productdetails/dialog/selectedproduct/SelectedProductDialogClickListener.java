/*
 * Click handler for AddToCartSelectedProductDialogFragment; the int action, fixed at construction,
 * selects what a tap does.
 */
package ru.dratevik.app.catalog.productdetails.dialog.selectedproduct;

import android.view.View;

import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModel;

public final class SelectedProductDialogClickListener implements View.OnClickListener {
    /**
     * Any non-zero value, such as 1 or 2, takes the default branch.
     */
    public final int action;
    public final AddToCartSelectedProductDialogFragment fragment;

    public SelectedProductDialogClickListener(AddToCartSelectedProductDialogFragment addToCartSelectedProductDialogFragment, int action) {
        this.action = action;
        this.fragment = addToCartSelectedProductDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 only closes the dialog; any other action adds the product to the cart first
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                AddToCartSelectedProductDialogFragment addToCartSelectedProductDialogFragment = this.fragment;
                ((ProductDetailsViewModel) addToCartSelectedProductDialogFragment.getViewModel()).onAddBasketClickDetails();
                addToCartSelectedProductDialogFragment.dismiss();
                return;
        }
    }
}
