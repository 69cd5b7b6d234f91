/*
 * Shared click handler for a recent-item row. Type 0 sends the item's title to its popular-request
 * callback, and any other type sends the title to its remove callback.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders;

import android.view.View;

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData;

public final class RecentItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecentItemHolder holder;

    public RecentItemClickListener(RecentItemHolder recentItemHolder, int type) {
        this.type = type;
        this.holder = recentItemHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RecentItemHolder recentItemHolder = this.holder;
        switch (i) {
            case 0:
                {
                    // The item is fetched from the holder on each click, so a rebound holder acts
                    // on its current item; null drops the click.
                    RecentItemData data = recentItemHolder.getItem();
                    if (data != null) {
                        data.getOnPopularRequestClick().invoke(data.getTitle());
                    }
                    return;
                }
            default:
                {
                    RecentItemData data = recentItemHolder.getItem();
                    if (data != null) {
                        // Only the title is passed, not the holder or its position, so the remove
                        // callback identifies the entry by its text alone.
                        data.getRemoveItemClick().invoke(data.getTitle());
                    }
                    return;
                }
        }
    }
}
