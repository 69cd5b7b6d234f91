/*
 * Binds the notifications_edit_view layout: three ZdravNotificationChannelEditView views (orders,
 * discounts, personalOffers) and an error TextView. bind looks up the ids in the order orders,
 * discounts, personal_offers, error_text, and returns an instance only if all four resolve. On the
 * first miss it throws a NullPointerException whose message carries that id's resource name. Each
 * channel view is a separate typed field, so callers reach them directly rather than by searching
 * the tree.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationChannelEditView;

public final class NotificationsEditViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZdravNotificationChannelEditView orders;
    public final ZdravNotificationChannelEditView discounts;
    public final ZdravNotificationChannelEditView personalOffers;
    /**
     * errorText is required like the others. A layout that omits error_text makes bind throw even
     * when all three channel views are present.
     */
    public final TextView errorText;

    private NotificationsEditViewBinding(LinearLayout rootView, ZdravNotificationChannelEditView orders, ZdravNotificationChannelEditView discounts, ZdravNotificationChannelEditView personalOffers, TextView errorText) {
        this.rootView = rootView;
        this.orders = orders;
        this.discounts = discounts;
        this.personalOffers = personalOffers;
        this.errorText = errorText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationsEditViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach set to false so it returns the layout's root, not parent. That root
     * is what bind casts to LinearLayout; addView then attaches it only when asked. parent must
     * not be null if attachToParent is true.
     */
    public static NotificationsEditViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notifications_edit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationsEditViewBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips every later lookup and leaves id holding the id that
        // failed, for use in the message.
        missingId: {
            id = R.id.orders;
            // The result is cast to ZdravNotificationChannelEditView on assignment. A different
            // view class under this id throws ClassCastException instead of reaching the
            // missing-id path.
            ZdravNotificationChannelEditView orders = ViewBindings.findChildViewById(rootView, id);
            if (orders == null) {
                break missingId;
            }
            id = R.id.discounts;
            ZdravNotificationChannelEditView discounts = ViewBindings.findChildViewById(rootView, id);
            if (discounts == null) {
                break missingId;
            }
            id = R.id.personal_offers;
            ZdravNotificationChannelEditView personalOffers = ViewBindings.findChildViewById(rootView, id);
            if (personalOffers == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            return new NotificationsEditViewBinding((LinearLayout) rootView, orders, discounts, personalOffers, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
