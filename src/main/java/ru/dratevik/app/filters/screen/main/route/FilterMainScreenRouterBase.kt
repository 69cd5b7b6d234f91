package ru.dratevik.app.filters.screen.main.route

import ru.dratevik.app.common.android.framework.navigation.Navigation
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.filters.screen.main.FilterMainScreenRouter

/**
 * Holds the shared flow that the filter screen's navigation is emitted into.
 */
class FilterMainScreenRouterBase(
  override val navigationFlow: MutableSharedFlow<Navigation>,
) : FilterMainScreenRouter {

}
