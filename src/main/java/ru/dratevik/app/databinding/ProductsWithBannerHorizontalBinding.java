/*
 * Wraps the products-with-banner layout, whose root is a LinearLayout, and holds direct references
 * to four of its child views. Two of those children are wrapped again in their own nested
 * bindings. Both inflate overloads build the view tree from the layout resource and pass the root
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding or throws
 * an exception naming the first ID it could not find. After construction every field is final, so
 * callers only read the public fields and getRoot.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ProductsWithBannerHorizontalBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested binding built from the all_watched_item child, so its views are reached through this
     * field and not through the outer root.
     */
    public final AllOpenBinding allWatchedItem;
    public final TextView subTitle;
    /**
     * Nested binding created from the banner child during the same bind call, between the
     * sub_title and rv_watched lookups.
     */
    public final ItemSingleBannerBinding banner;
    public final RecyclerView rvWatched;

    private ProductsWithBannerHorizontalBinding(LinearLayout rootView, AllOpenBinding allWatchedItem, TextView subTitle, ItemSingleBannerBinding banner, RecyclerView rvWatched) {
        this.rootView = rootView;
        this.allWatchedItem = allWatchedItem;
        this.subTitle = subTitle;
        this.banner = banner;
        this.rvWatched = rvWatched;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductsWithBannerHorizontalBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached view: with a null parent the inflated root gets no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    public static ProductsWithBannerHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.products_with_banner_horizontal, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductsWithBannerHorizontalBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // absent view. For example, if sub_title is absent, the message names sub_title, because
        // all_watched_item was already found.
        missingId: {
            id = R.id.all_watched_item;
            View allWatchedItemView = ViewBindings.findChildViewById(rootView, id);
            if (allWatchedItemView == null) {
                break missingId;
            }
            AllOpenBinding allWatchedItem = AllOpenBinding.bind(allWatchedItemView);
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.banner;
            View bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            ItemSingleBannerBinding banner = ItemSingleBannerBinding.bind(bannerView);
            id = R.id.rv_watched;
            RecyclerView rvWatched = ViewBindings.findChildViewById(rootView, id);
            if (rvWatched == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ProductsWithBannerHorizontalBinding((LinearLayout) rootView, allWatchedItem, subTitle, banner, rvWatched);
        }
        // Reached only through a break; converts the numeric ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
