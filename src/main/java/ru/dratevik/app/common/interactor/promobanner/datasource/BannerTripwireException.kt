/*
 * Wraps a banner fetch failure so it can be logged under this type.
 */
package ru.dratevik.app.common.interactor.promobanner.datasource

import ru.dratevik.app.common.exception.DratevikException

class BannerTripwireException(throwable: Throwable) : DratevikException(throwable) {

}
