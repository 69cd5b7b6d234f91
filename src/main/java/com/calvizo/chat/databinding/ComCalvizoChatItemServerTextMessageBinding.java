/*
 * Binds the server text message row layout to typed fields for its child views. The inflate
 * methods inflate the layout and forward the root to bind, and callers holding an inflated root
 * can call bind directly. bind looks up eight required children in a fixed order: two
 * RecyclerViews, a barrier, a container, the message TextView and three included sub-layouts. Each
 * included sub-layout is wrapped in its own binding object. A single missing child aborts bind
 * with an error naming it, so any returned instance has all of its final fields set.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * A view Binding object for com_calvizo_chat_item_server_text_message.xml defines fields for
 * the views with IDs in the layout file.
 * <p>
 * To access this class:
 * ComCalvizoChatItemServerTextMessageBinding b = ComCalvizoChatItemServerTextMessageBinding.inflate(layoutInflater);
 */
public final class ComCalvizoChatItemServerTextMessageBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one or the cast
     * throws.
     */
    private final ConstraintLayout rootView;

    /**
     * Two separate RecyclerView lists; this binding only finds them and sets no adapter or layout
     * manager on either.
     */
    public final RecyclerView actionsList;

    /**
     * Tracks the outermost edge of the views it references, so other views can be constrained to
     * it.
     */
    public final Barrier barrierContentEnd;

    public final RecyclerView buttonsList;

    public final View contentContainer;

    /**
     * Stored as nested bindings built from the include roots, so their inner views are reached
     * through these objects.
     */
    public final ComCalvizoChatIncludeDateMessageBinding includeDate;

    public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

    public final ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer;

    public final TextView serverMessage;

    /**
     * Only bind calls this, after all eight lookups succeed, so no argument is null.
     */
    private ComCalvizoChatItemServerTextMessageBinding(ConstraintLayout rootView,
            RecyclerView actionsList, Barrier barrierContentEnd, RecyclerView buttonsList,
            View contentContainer, ComCalvizoChatIncludeDateMessageBinding includeDate,
            ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
            ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer,
            TextView serverMessage) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.barrierContentEnd = barrierContentEnd;
        this.buttonsList = buttonsList;
        this.contentContainer = contentContainer;
        this.includeDate = includeDate;
        this.includeMessageInfo = includeMessageInfo;
        this.repliedMessageContainer = repliedMessageContainer;
        this.serverMessage = serverMessage;
    }

    /**
     * Returns the view that bind received, unchanged.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCalvizoChatItemServerTextMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes produce no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCalvizoChatItemServerTextMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root, and false keeps it detached;
        // any attaching happens next, and bind works on the same root either way.
        View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_text_message, parent, false);
        // If this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCalvizoChatItemServerTextMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its ID for the error below.
        int id;
        // Any null lookup jumps out of this labeled block with id naming the failed view; only a
        // full set of views returns from inside.
        missingId: {
            id = R.id.actions_list;
            // findChildViewById searches the views below rootView and gives null when no view has
            // this ID.
            RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
            if (actionsList == null) {
                break missingId;
            }

            id = R.id.barrier_content_end;
            Barrier barrierContentEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierContentEnd == null) {
                break missingId;
            }

            id = R.id.buttons_list;
            RecyclerView buttonsList = ViewBindings.findChildViewById(rootView, id);
            if (buttonsList == null) {
                break missingId;
            }

            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.include_date;
            View includeDate = ViewBindings.findChildViewById(rootView, id);
            if (includeDate == null) {
                break missingId;
            }
            ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

            id = R.id.include_message_info;
            View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeMessageInfo == null) {
                break missingId;
            }
            ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

            id = R.id.replied_message_container;
            View repliedMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (repliedMessageContainer == null) {
                break missingId;
            }
            // The replied-message include is bound at once, before server_message is checked, so
            // an error inside it is raised first.
            ComCalvizoChatIncludeRepliedMessageBinding binding_repliedMessageContainer = ComCalvizoChatIncludeRepliedMessageBinding.bind(repliedMessageContainer);

            id = R.id.server_message;
            TextView serverMessage = ViewBindings.findChildViewById(rootView, id);
            if (serverMessage == null) {
                break missingId;
            }

            // The include bindings are passed instead of the include views found above.
            return new ComCalvizoChatItemServerTextMessageBinding((ConstraintLayout) rootView,
                actionsList, barrierContentEnd, buttonsList, contentContainer, binding_includeDate,
                binding_includeMessageInfo, binding_repliedMessageContainer, serverMessage);
        }
        // Example: if buttons_list is absent, actions_list and barrier_content_end are found, the
        // third lookup breaks out with id set to R.id.buttons_list, and getResourceName gives
        // package:id/buttons_list.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order appears in the message, even when several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
