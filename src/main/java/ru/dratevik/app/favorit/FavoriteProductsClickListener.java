/*
 * Click listener for the favorites screen whose kind picks one of three actions: open search, jump
 * to discounts, or open personal products through the view model. The first two reach the host
 * activity directly and do nothing unless that activity is a MainActivityReDesign.
 */
package ru.dratevik.app.favorit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityKt;

import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.viewbinding.BaseActivityViewBinding;
import ru.dratevik.app.databinding.ActivityMainReDeasignBinding;
import ru.dratevik.app.favorit.holder.OpenPersonalProductsAction;
import ru.dratevik.app.main.MainActivityReDesign;

public final class FavoriteProductsClickListener implements View.OnClickListener {
    // Selects which click action is performed
    public final int kind;
    public final FavoriteProductsFragment fragment;

    /**
     * Kind 0 opens search and 1 opens discounts; 2 and any other value send
     * OpenPersonalProductsAction.
     */
    public FavoriteProductsClickListener(FavoriteProductsFragment favoriteProductsFragment, int kind) {
        this.kind = kind;
        this.fragment = favoriteProductsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentKind = this.kind;
        MainActivityReDesign mainActivityReDesign = null;
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        switch (currentKind) {
            case 0:
                int searchPosition = FavoriteProductsFragment.defaultPosition;
                // getActivity can return null or a different activity; either case leaves
                // mainActivityReDesign null, and the click is dropped.
                FragmentActivity activity = favoriteProductsFragment.getActivity();
                if (activity instanceof MainActivityReDesign) {
                    mainActivityReDesign = (MainActivityReDesign) activity;
                }
                if (mainActivityReDesign != null) {
                    mainActivityReDesign.openSearch("favorites");
                    return;
                }
                return;
            case 1:
                int discountsPosition = FavoriteProductsFragment.defaultPosition;
                FragmentActivity hostActivity = favoriteProductsFragment.getActivity();
                BaseActivityViewBinding baseActivityViewBinding;
                if (hostActivity instanceof MainActivityReDesign) {
                    baseActivityViewBinding = (MainActivityReDesign) hostActivity;
                } else {
                    baseActivityViewBinding = null;
                }
                if (baseActivityViewBinding != null) {
                    // The catalog item id is selected on the binding's c view before the
                    // navigation below, so both changes apply in the same click.
                    ActivityMainReDeasignBinding activityMainReDeasignBinding = (ActivityMainReDeasignBinding) baseActivityViewBinding.getBinding();
                    activityMainReDeasignBinding.c.setSelectedItemId(R.id.navigationCatalog);
                    // Navigation uses the NavController found for main_container inside the
                    // activity, with no arguments or options.
                    ActivityKt.findNavController(baseActivityViewBinding, R.id.main_container).navigate(R.id.discountsFragment, null, null);
                    return;
                }
                return;
            default:
                int personalProductsPosition = FavoriteProductsFragment.defaultPosition;
                // Unlike the other kinds, this path needs no activity and goes only through the
                // view model's handleAction.
                favoriteProductsFragment.getViewModel().handleAction(OpenPersonalProductsAction.INSTANCE);
                return;
        }
    }
}
