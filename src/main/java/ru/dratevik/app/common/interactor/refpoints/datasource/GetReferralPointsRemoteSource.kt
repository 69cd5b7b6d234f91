/*
 * Marker interface with no members for the referral-points remote source.
 */
package ru.dratevik.app.common.interactor.refpoints.datasource

interface GetReferralPointsRemoteSource
