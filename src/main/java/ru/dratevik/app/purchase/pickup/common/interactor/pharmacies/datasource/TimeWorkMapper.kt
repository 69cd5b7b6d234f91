/*
 * Declares the contract for turning a GraphQL work-time fragment into display text.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource

import ru.dratevik.app.fragment.WorkTimeFragment

interface TimeWorkMapper {
    fun formatWorkTime(data: WorkTimeFragment): String
}
