/*
 * Declares no members; it only serves as the type ProductCardFacadeImpl implements.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

interface ProductCardFacade
{
}
