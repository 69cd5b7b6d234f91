/*
 * Empty interface implemented by GridProductListHelperBase; it adds no methods.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

interface IGridProductListHelper {
}
