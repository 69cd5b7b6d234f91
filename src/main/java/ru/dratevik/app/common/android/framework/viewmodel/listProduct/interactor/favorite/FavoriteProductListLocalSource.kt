/*
 * Marker type for the favorites local source, with no members.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite

interface FavoriteProductListLocalSource
