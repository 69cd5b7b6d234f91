/*
 * Creates a RegionViewModel for region selection. It wires in connectivity checks, region lookup
 * by name and by coordinates, region selection, analytics, user location, user settings and the
 * region router. All nine arguments pass to the constructor one-to-one, and the factory adds no
 * validation or caching, so each call returns a new view model.
 */
package ru.dratevik.app.other.region;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;
import ru.dratevik.app.common.network.connection.ConnectionCheckerBase;
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper;
import ru.dratevik.app.other.region.interactor.FindRegionCoordinatesInteractor;
import ru.dratevik.app.other.region.interactor.FindRegionInteractor;
import ru.dratevik.app.other.region.interactor.RegionSelectInteractor;
import ru.dratevik.app.other.region.router.RegionRouter;

public abstract class RegionViewModel_Factory implements Factory<RegionViewModel> {
  /**
   * Only userLogOutInteractor is deferred as raw Lazy. The rest are built before this call; keep
   * the order matched to the constructor.
   */
  public static RegionViewModel newInstance(ConnectionCheckerBase connectionChecker,
      FindRegionInteractor findRegionInteractor, RegionSelectInteractor regionSelectInteractor,
      FindRegionCoordinatesInteractor findRegionCoordinatesInteractor,
      AppMetricaHelper appMetricaHelper, UserLocationManager userLocationManager,
      IUserSettingsHelper userSettingsHelper,
      RegionRouter regionRouter, Lazy userLogOutInteractor) {
    // The Lazy itself is passed, not its value, so building the view model does not build the
    // logout interactor.
    return new RegionViewModel(connectionChecker, findRegionInteractor, regionSelectInteractor, findRegionCoordinatesInteractor, appMetricaHelper, userLocationManager, userSettingsHelper, regionRouter, userLogOutInteractor);
  }
}
