/*
 * Adapts a banner click to a Kotlin no-argument function, where the variant fixed at construction
 * picks which click method of the data's BannerData runs. Variant 0 calls invokeBannerClick and
 * any other value calls invokeAdvClick.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.interactor.banner.model.BannerData;

public final class BannerCallback implements Function0 {
  public final int variant;
  public final HorizontalProducts.Data data;

  public BannerCallback(HorizontalProducts.Data data, int variant) {
    this.variant = variant;
    this.data = data;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        BannerData bannerData = this.data.getBannerData();
        if (bannerData != null) {
          bannerData.invokeBannerClick();
          return Unit.INSTANCE;
        }
        // When the data holds no BannerData, nothing is invoked and null is returned instead of
        // Unit.
        return null;
      default:
        BannerData bannerData2 = this.data.getBannerData();
        if (bannerData2 != null) {
          bannerData2.invokeAdvClick();
          return Unit.INSTANCE;
        }
        return null;
    }
  }
}
