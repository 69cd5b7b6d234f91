package ru.dratevik.app.home

// Always reports the error as not handled.
fun HomeViewModel.handleRepeatSelectedProductError(error: Throwable): Boolean {
    // The false result does not depend on how runHandleRepeatSelectedProductError runs.
    launch { runHandleRepeatSelectedProductError(error) }
    return false
}
