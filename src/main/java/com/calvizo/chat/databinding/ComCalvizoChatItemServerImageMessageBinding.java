/*
 * Binds the server image message row layout to typed fields that hold its child views. The inflate
 * methods inflate the layout and pass the root on to bind, while callers that already have a root,
 * such as a reused list row, can call bind directly. bind finds nine required children one after
 * another, wraps the three included sub-layouts in their own binding objects, and builds the
 * instance through the private constructor. A single missing child stops the whole bind with an
 * error naming it, so a returned instance has every field set.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * A view Binding object for com_calvizo_chat_item_server_image_message.xml defines fields for
 * the views with IDs in the layout file.
 * <p>
 * To access this class:
 * ComCalvizoChatItemServerImageMessageBinding b = ComCalvizoChatItemServerImageMessageBinding.inflate(layoutInflater);
 */
public final class ComCalvizoChatItemServerImageMessageBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts the root to that type before storing it.
     */
    private final ConstraintLayout rootView;

    /**
     * These barriers follow the outermost edge of the views they reference, giving other views a
     * shared line to constrain against.
     */
    public final Barrier barrierContentBottom;

    public final Barrier barrierImageBottom;

    public final Barrier barrierImageEnd;

    public final View contentContainer;

    public final TextView downloadFile;

    /**
     * Stored as the nested binding made from the include's root view, so callers reach its inner
     * views through this object.
     */
    public final ComCalvizoChatIncludeDateMessageBinding includeDate;

    public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

    public final ImageView serverImage;

    public final ComCalvizoChatIncludeMediaWarningBinding serverImageWarning;

    /**
     * Reached only from bind after all nine lookups succeed, so none of the arguments is null.
     */
    private ComCalvizoChatItemServerImageMessageBinding(ConstraintLayout rootView,
            Barrier barrierContentBottom, Barrier barrierImageBottom, Barrier barrierImageEnd,
            View contentContainer, TextView downloadFile,
            ComCalvizoChatIncludeDateMessageBinding includeDate,
            ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
            ImageView serverImage,
            ComCalvizoChatIncludeMediaWarningBinding serverImageWarning) {
        this.rootView = rootView;
        this.barrierContentBottom = barrierContentBottom;
        this.barrierImageBottom = barrierImageBottom;
        this.barrierImageEnd = barrierImageEnd;
        this.contentContainer = contentContainer;
        this.downloadFile = downloadFile;
        this.includeDate = includeDate;
        this.includeMessageInfo = includeMessageInfo;
        this.serverImage = serverImage;
        this.serverImageWarning = serverImageWarning;
    }

    /**
     * Gives back the exact view that bind received, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCalvizoChatItemServerImageMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCalvizoChatItemServerImageMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout parameters here; false stops the
        // inflater from attaching it, and the next step attaches it when asked.
        View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_image_message, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCalvizoChatItemServerImageMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its ID for the error below.
        int id;
        // The labeled block exits early on the first null lookup and keeps that ID in id; falling
        // out of it means a view was missing.
        missingId: {
            id = R.id.barrier_content_bottom;
            // findChildViewById looks through the views under rootView and yields null when no
            // view has the ID.
            Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierContentBottom == null) {
                break missingId;
            }

            id = R.id.barrier_image_bottom;
            Barrier barrierImageBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierImageBottom == null) {
                break missingId;
            }

            id = R.id.barrier_image_end;
            Barrier barrierImageEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierImageEnd == null) {
                break missingId;
            }

            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.download_file;
            TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
            if (downloadFile == null) {
                break missingId;
            }

            id = R.id.include_date;
            View includeDate = ViewBindings.findChildViewById(rootView, id);
            if (includeDate == null) {
                break missingId;
            }
            // The included layout is bound right away, before the remaining IDs are checked, so
            // any failure it raises comes first.
            ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

            id = R.id.include_message_info;
            View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeMessageInfo == null) {
                break missingId;
            }
            ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

            id = R.id.server_image;
            ImageView serverImage = ViewBindings.findChildViewById(rootView, id);
            if (serverImage == null) {
                break missingId;
            }

            id = R.id.server_image_warning;
            View serverImageWarning = ViewBindings.findChildViewById(rootView, id);
            if (serverImageWarning == null) {
                break missingId;
            }
            ComCalvizoChatIncludeMediaWarningBinding binding_serverImageWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(serverImageWarning);

            // Passes the include bindings rather than the include views found above.
            return new ComCalvizoChatItemServerImageMessageBinding((ConstraintLayout) rootView,
                barrierContentBottom, barrierImageBottom, barrierImageEnd, contentContainer,
                downloadFile, binding_includeDate, binding_includeMessageInfo, serverImage,
                binding_serverImageWarning);
        }
        // Example: with server_image_warning absent, eight lookups succeed, the ninth breaks out
        // with id equal to R.id.server_image_warning, and getResourceName turns it into
        // package:id/server_image_warning.
        String missingId = rootView.getResources().getResourceName(id);
        // The message lists only the first missing ID in lookup order, however many views are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
