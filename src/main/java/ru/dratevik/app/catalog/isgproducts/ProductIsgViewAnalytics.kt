/*
 * Interface for reporting analytics on ISG product screens: product views and radio-button clicks.
 */
package ru.dratevik.app.catalog.isgproducts

interface ProductIsgViewAnalytics {
    fun trackProductView(isgViewInfo: IsgViewInfo)

    fun trackRadioButtonClick(buttonId: Int, xmlId: String)
}
