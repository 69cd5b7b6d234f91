package ru.dratevik.app.filters.screen.main.route

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.filters.screen.main.FilterMainScreenRouter

/**
 * Holds the shared flow that FilterNavEffect values are emitted into.
 */
class FilterMainScreenRouterBase(
  override val navigationFlow: MutableSharedFlow<FilterNavEffect>,
) : FilterMainScreenRouter {

}
