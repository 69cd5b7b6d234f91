/*
 * Suspending contract that loads the profile's referral program and promo codes together.
 */
package ru.dratevik.app.other.personalpromos.interactor

interface GetPersonalPromos {

    suspend operator fun invoke(): PersonalPromos
}
