/*
 * Forwards the clicked list position to a Kotlin callback and then dismisses the popup that hosts
 * the list.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1<Integer, Unit> onItemClick;
    public final PopupMenuWindows popup;

    public PopupMenuItemClickListener(Function1<Integer, Unit> onItemClick, PopupMenuWindows popup) {
        this.onItemClick = onItemClick;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback runs before dismiss, so it acts while the popup is still showing.
        onItemClick.invoke(position);
        popup.dismiss();
    }
}
