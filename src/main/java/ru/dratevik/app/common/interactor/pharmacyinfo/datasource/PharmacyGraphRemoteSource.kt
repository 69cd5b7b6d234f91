/*
 * Marker type that the pharmacy details remote source implements; it declares no members.
 */
package ru.dratevik.app.common.interactor.pharmacyinfo.datasource

interface PharmacyGraphRemoteSource
