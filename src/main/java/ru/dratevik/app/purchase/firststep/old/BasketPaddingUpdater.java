/*
 * Copies the app bar's measured height into the shared swipe-to-refresh padding value when run. It
 * does nothing unless the fragment is added and its view exists with a binding, so a run after the
 * view is destroyed has no effect. The height is read at run time, so a run before the app bar has
 * been measured writes 0.
 */
package ru.dratevik.app.purchase.firststep.old;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshBase;
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel;
import ru.dratevik.app.databinding.FragmentBasketVmBinding;

public final class BasketPaddingUpdater implements Runnable {

    public final BasketFragment fragment;
    public final AppBarLayout appBarLayout;

    public BasketPaddingUpdater(BasketFragment basketFragment, AppBarLayout appBarLayout) {
        this.fragment = basketFragment;
        this.appBarLayout = appBarLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BasketFragment basketFragment = this.fragment;
        if (basketFragment.isAdded()) {
            ViewBinding viewBinding = basketFragment.getView() != null ? basketFragment.getBinding() : null;
            if (viewBinding != null) {
                FragmentBasketVmBinding fragmentBasketVmBinding = (FragmentBasketVmBinding) viewBinding;
                int measuredHeight = this.appBarLayout.getMeasuredHeight();
                BaseProductCardViewModel baseProductCardViewModel = basketFragment.getViewModel();
                if (baseProductCardViewModel != null) {
                    ((PaddingSwipeToRefreshBase) baseProductCardViewModel.getPaddingSwipeToRefresh()).getClass();
                    // The padding lives on the shared PaddingSwipeToRefreshBase.INSTANCE, not on
                    // the view model. For example, a measured height of 168 px sets it to 168 for
                    // every reader of that value.
                    PaddingSwipeToRefreshBase.INSTANCE.getPadding().setValue(measuredHeight);
                }
            }
        }
    }
}
