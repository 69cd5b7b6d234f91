/*
 * Creates a SearchMyPharmacyViewModel for pharmacy search from six dependencies, each supplied
 * already built. They are a geo helper, a remote pharmacy list source, a local search-history
 * source, a distance formatter, session data and a string provider. All six pass to the
 * constructor in the same order, with no checks and no deferred creation.
 */
package ru.dratevik.app.other.pharmacies.search;

import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.location.GeoUtilsHelper;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.model.formatters.FormatterDistanceForPharmacy;
import ru.dratevik.app.common.storage.session.SessionData;
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSource;
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource;

public abstract class SearchMyPharmacyViewModel_Factory implements Factory<SearchMyPharmacyViewModel> {
  public static SearchMyPharmacyViewModel newInstance(GeoUtilsHelper geoUtilsHelper,
      PharmacyListRemoteSource pharmacyListRemoteSource,
      SearchHistoryLocalSource searchHistoryLocalSource,
      FormatterDistanceForPharmacy formatterDistanceForPharmacy, SessionData sessionData,
      StringProvider stringProvider) {
    return new SearchMyPharmacyViewModel(geoUtilsHelper, pharmacyListRemoteSource, searchHistoryLocalSource, formatterDistanceForPharmacy, sessionData, stringProvider);
  }
}
