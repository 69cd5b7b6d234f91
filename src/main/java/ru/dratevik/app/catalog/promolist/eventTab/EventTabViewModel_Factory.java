/*
 * Builds EventTabViewModel instances by handing twenty-three arguments to its constructor in the
 * same order they arrive. The class adds no state or checks of its own, so each argument reaches
 * the view model exactly as given.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.Provider;

import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners.EventBannersInteractor;
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventDetailsInteractor;
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts.EventProductsInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;

public abstract class EventTabViewModel_Factory implements Provider<EventTabViewModel> {
  /**
   * Sixteen parameters share the raw dagger Lazy type: arg2 and arg8 through arg22. Swapping two
   * of them would still compile, so the order here must match the constructor's order by hand.
   */
  public static EventTabViewModel newInstance(ProductListFacade arg0, ProductCardFacade arg1,
      Lazy arg2, EventTabViewModelEvent arg3, EventDetailsInteractor arg4,
      EventProductsInteractor arg5, EventBannersInteractor arg6, SavedStateHandle arg7,
      Lazy arg8, Lazy arg9,
      Lazy arg10, Lazy arg11,
      Lazy arg12, Lazy arg13,
      Lazy arg14, Lazy arg15,
      Lazy arg16, Lazy arg17,
      Lazy arg18, Lazy arg19,
      Lazy arg20, Lazy arg21,
      Lazy arg22) {
    // Every value is forwarded untouched and none is null-checked, so a null argument reaches the
    // constructor as null.
    return new EventTabViewModel(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, arg21, arg22);
  }
}
