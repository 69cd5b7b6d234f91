/*
 * Declares a suspending call with no parameters that returns a list of strings.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

internal interface FavoriteListDataSource {
    suspend fun invoke(): List<String>
}
