package ru.dratevik.app.purchase.summary.dialog.smilerating

/**
 * Флаги CES.
 *
 * Дефолтное значение флага - false.
 */
object CesFlags {

    /**
     * Read when feedback is sent; while false, the store-rating offer never appears.
     */
    var isCesEnabled = false
}
