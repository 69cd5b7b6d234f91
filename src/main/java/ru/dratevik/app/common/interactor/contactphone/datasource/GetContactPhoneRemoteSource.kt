/*
 * Marker type for the contact-phone source; it declares no members.
 */
package ru.dratevik.app.common.interactor.contactphone.datasource

interface GetContactPhoneRemoteSource
