/*
 * Scroll listener that passes this view model to PaginationScrollListener for paging with the
 * given layout manager.
 */
package ru.dratevik.app.other.notification.list

import androidx.recyclerview.widget.LinearLayoutManager

class NotificationViewModelOnScrollListener(
    layoutManager: LinearLayoutManager,
    override val viewModel: NotificationViewModel
) : PaginationScrollListener(layoutManager)
