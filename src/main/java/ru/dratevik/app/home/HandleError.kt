package ru.dratevik.app.home

import app.callbacks.HandlerDispatchFunction

// Always reports the error as not handled.
fun HomeViewModel.handleRepeatSelectedProductError(error: Throwable): Boolean {
    // The false result does not depend on how onRepeatSelectedProductError runs.
    launch(HandlerDispatchFunction(11),
        { onRepeatSelectedProductError(error) })
    return false
}
