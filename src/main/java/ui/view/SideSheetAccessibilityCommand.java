/*
 * One accessibility action for one target state. Performing it moves the side sheet to the stored
 * state and always reports that it was handled; the view and the command arguments are ignored.
 */
package ui.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility action that passes the stored int to the behavior's setState method.
 */
public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
    public final int size;
    public final SideSheetBehavior behavior;

    public SideSheetAccessibilityCommand(SideSheetBehavior sideSheetBehavior, int size) {
        this.behavior = sideSheetBehavior;
        this.size = size;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.size);
        // Returns true in every case, so the accessibility framework always treats the action as
        // performed.
        return true;
    }
}
