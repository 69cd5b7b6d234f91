/*
 * A single action the caller can send to move to the next step.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.uikit.model.ViewHolderAction

data object NextStepAction : ViewHolderAction
