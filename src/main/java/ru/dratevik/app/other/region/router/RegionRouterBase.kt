/*
 * Implements the empty RegionRouter, keeping the given MutableSharedFlow of Navigation as a public
 * property.
 */
package ru.dratevik.app.other.region.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class RegionRouterBase(
	val navigationFlow: MutableSharedFlow<Navigation>
) : RegionRouter
