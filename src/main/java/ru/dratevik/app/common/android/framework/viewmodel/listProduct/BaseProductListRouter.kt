/*
 * Empty interface that ProductListFacade exposes lazily through dagger.Lazy.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

interface BaseProductListRouter {
}
