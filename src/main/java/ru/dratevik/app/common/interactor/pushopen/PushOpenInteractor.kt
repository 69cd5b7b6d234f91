/*
 * Empty interface with no members, implemented by the push-open interactor.
 */
package ru.dratevik.app.common.interactor.pushopen

interface PushOpenInteractor
