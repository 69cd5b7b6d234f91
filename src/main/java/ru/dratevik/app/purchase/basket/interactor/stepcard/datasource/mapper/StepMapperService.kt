/*
 * Declares an empty class that the injector can construct without any dependencies.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard.datasource.mapper

import javax.inject.Inject

class StepMapperService @Inject constructor() {
}
