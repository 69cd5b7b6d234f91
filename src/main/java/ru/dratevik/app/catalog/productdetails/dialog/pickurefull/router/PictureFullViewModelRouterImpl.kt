/*
 * Implements PictureFullViewModelRouter with a single public property, a MutableSharedFlow of
 * untyped values.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModelRouter

class PictureFullViewModelRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>,
) : PictureFullViewModelRouter
