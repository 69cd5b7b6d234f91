package ru.dratevik.app.other.region.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * RegionRouter implementation that holds the navigation flow supplied by its creator.
 */
class RegionRouterBase(
	private val navigationFlow: MutableSharedFlow<*>
) : RegionRouter
