/*
 * Declares RemoteMessageForTestModule, a class with no members or constructor parameters.
 */
package ru.dratevik.app.developer.interactor

class RemoteMessageForTestModule
