package ru.dratevik.app.common.android.framework.viewmodel.listProduct

/**
 * Facade contract for product list view models; declares no members.
 */
interface ProductListFacade {
}
