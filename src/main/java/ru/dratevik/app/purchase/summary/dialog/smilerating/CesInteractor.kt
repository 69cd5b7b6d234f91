/*
 * Declares one check that says whether the CES survey is due.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating

interface CesInteractor {
    fun isCesDue(): Boolean
}
