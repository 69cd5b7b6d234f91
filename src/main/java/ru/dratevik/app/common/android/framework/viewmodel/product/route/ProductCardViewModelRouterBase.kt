/*
 * Wraps one MutableSharedFlow of T, exposed publicly so holders can emit into it and collect from
 * it.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product.route

import kotlinx.coroutines.flow.MutableSharedFlow

class ProductCardViewModelRouterBase<T>(val navActionFlow: MutableSharedFlow<T>)
