/*
 * Payload-free singleton action, so every use of it is the same instance.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.uikit.model.ViewHolderAction

data object PullToRefreshFirstStepAction : ViewHolderAction
