/*
 * Declares an empty router contract that has no members to implement.
 */
package ru.dratevik.app.common.interactor.pushopen.router

interface PushOpenRouter {
}
