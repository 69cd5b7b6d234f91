/*
 * Creates a SearchPharmacyViewModel through static newInstance, passing a raw dagger.Lazy and the
 * search hints interactor to its constructor, in that order.
 */
package ru.dratevik.app.purchase.pickup.search;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.purchase.pickup.search.interactor.SearchHintsPharmacyInteractor;

public abstract class SearchPharmacyViewModel_Factory implements Factory<SearchPharmacyViewModel> {
  public static SearchPharmacyViewModel newInstance(Lazy lazyDependency,
      SearchHintsPharmacyInteractor searchHintsInteractor) {
    return new SearchPharmacyViewModel(lazyDependency, searchHintsInteractor);
  }
}
