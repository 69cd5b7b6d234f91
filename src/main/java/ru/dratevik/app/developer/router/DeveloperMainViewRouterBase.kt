/*
 * Wraps a MutableSharedFlow of Any values that other code can emit into or collect.
 */
package ru.dratevik.app.developer.router

import kotlinx.coroutines.flow.MutableSharedFlow

class DeveloperMainViewRouterBase(
                                        val navigationFLowDeveloper: MutableSharedFlow<Any>
                                       )
