/*
 * Routes a view click to one of three callbacks on the shared data by the variant given at
 * construction: 0 runs favoriteCallback, 1 runs basketCallback, and any other value runs openAll.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder;

import android.view.View;

public final class HorizontalProductsClickListener implements View.OnClickListener {
  public final int variant;
  public final HorizontalProducts.Data data;

  public HorizontalProductsClickListener(HorizontalProducts.Data data, int i) {
    this.variant = i;
    this.data = data;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        this.data.favoriteCallback.invoke();
        return;
      case 1:
        this.data.basketCallback.invoke();
        return;
      default:
        this.data.openAll.invoke();
        return;
    }
  }
}
