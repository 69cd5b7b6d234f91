/*
 * Declares an empty class with no members or behaviour.
 */
package ru.dratevik.app.common.interactor.promobanner

class GetBannerTripwireModule
