/*
 * Holds typed references to the channel name text and the push, sms and email checkboxes of the
 * notification_channel_edit_view layout. The inflate overloads create the view tree and hand its
 * root to bind. bind checks the four ids in field order and throws a NullPointerException naming
 * the first absent one, so every built instance has all four views set.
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
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.ZdravCheckBoxWithText;

public final class NotificationChannelEditViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView notifyChannelName;
    /**
     * The lookup result is cast to ZdravCheckBoxWithText on assignment in bind. A view of another
     * class under one of these ids therefore fails with ClassCastException rather than being
     * reported as missing.
     */
    public final ZdravCheckBoxWithText push;
    public final ZdravCheckBoxWithText sms;
    public final ZdravCheckBoxWithText email;

    private NotificationChannelEditViewBinding(LinearLayout rootView, TextView notifyChannelName, ZdravCheckBoxWithText push, ZdravCheckBoxWithText sms, ZdravCheckBoxWithText email) {
        this.rootView = rootView;
        this.notifyChannelName = notifyChannelName;
        this.push = push;
        this.sms = sms;
        this.email = email;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationChannelEditViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the returned view is its own root, the view bind needs.
     * With attachToParent true, parent must not be null because addView is called on it.
     */
    public static NotificationChannelEditViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_channel_edit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationChannelEditViewBinding bind(View rootView) {
        int id;
        // Each lookup searches the subtrees below rootView. The labeled block lets one shared
        // error path report whichever id failed, left in id.
        missingId: {
            id = R.id.notify_channel_name;
            TextView notifyChannelName = ViewBindings.findChildViewById(rootView, id);
            if (notifyChannelName == null) {
                break missingId;
            }
            id = R.id.push;
            ZdravCheckBoxWithText push = ViewBindings.findChildViewById(rootView, id);
            if (push == null) {
                break missingId;
            }
            id = R.id.sms;
            ZdravCheckBoxWithText sms = ViewBindings.findChildViewById(rootView, id);
            if (sms == null) {
                break missingId;
            }
            id = R.id.email;
            ZdravCheckBoxWithText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            return new NotificationChannelEditViewBinding((LinearLayout) rootView, notifyChannelName, push, sms, email);
        }
        // Produces a message such as "Missing required view with ID: …:id/sms" when only the sms
        // checkbox is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
