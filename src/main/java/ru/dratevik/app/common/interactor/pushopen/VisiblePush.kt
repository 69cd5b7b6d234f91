/*
 * Empty interface with no members, implemented by the viewed-push marker.
 */
package ru.dratevik.app.common.interactor.pushopen

interface VisiblePush
