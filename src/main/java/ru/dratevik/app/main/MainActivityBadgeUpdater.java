/*
 * A Runnable that sets one bottom navigation badge on the main activity: tabIndex selects the
 * favourites, basket or other menu item, and count decides whether the badge shows. Each branch
 * gets the item's badge through getOrCreateBadge on the activity binding, then shows it with the
 * number when count is positive or hides it otherwise. Since it is a Runnable, the caller decides
 * when and on which thread it runs.
 */
package ru.dratevik.app.main;

import com.google.android.material.badge.BadgeDrawable;

import ru.dratevik.app.R;

public final class MainActivityBadgeUpdater implements Runnable {
    public final int tabIndex;
    public final MainActivityReDesign activity;
    public final int count;

    /**
     * The argument order differs from the field order: count comes before tabIndex.
     */
    public MainActivityBadgeUpdater(MainActivityReDesign activity, int count, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 selects the favourites item, 1 the basket, and any other value, such as 2 or -1, the
        // other item.
        switch (this.tabIndex) {
            case 0: {
                BadgeDrawable drawable = activity.getBinding().c.getOrCreateBadge(R.id.navigationFavorite);
                // A count of zero or below hides the badge instead of showing 0; count 3 shows 3.
                if (count > 0) {
                    drawable.setVisible(true);
                    drawable.setNumber(count);
                } else {
                    drawable.setVisible(false);
                }
                return;
            }
            case 1: {
                BadgeDrawable drawable = activity.getBinding().c.getOrCreateBadge(R.id.navigationBasket);
                // The basket badge follows the same rule: count 0 hides it, and count 12 shows 12.
                if (count > 0) {
                    drawable.setVisible(true);
                    drawable.setNumber(count);
                } else {
                    drawable.setVisible(false);
                }
                return;
            }
            default: {
                BadgeDrawable drawable = activity.getBinding().c.getOrCreateBadge(R.id.navigationOther);
                // The other item's badge follows the same rule.
                if (count > 0) {
                    drawable.setVisible(true);
                    drawable.setNumber(count);
                } else {
                    drawable.setVisible(false);
                }
                return;
            }
        }
    }
}
