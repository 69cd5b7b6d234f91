/*
 * Sets the list progress flag to true.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

fun NewProfileViewModel.showListProgress() {
    listProgressState.update { true }
}
