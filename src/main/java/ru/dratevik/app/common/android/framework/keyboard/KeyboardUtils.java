/*
 * Static helpers that show or hide the soft keyboard through the input method service; each
 * returns at once when given a null activity or view.
 */
package ru.dratevik.app.common.android.framework.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import ru.dratevik.app.common.android.framework.application.DratevikApplication;

public abstract class KeyboardUtils {
    public static void showKeyboard(FragmentActivity fragmentActivity, EditText editText) {
        if (fragmentActivity == null) {
            return;
        }
        View currentFocus = fragmentActivity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService("input_method");
        // The focused view wins over the passed field, so the field is used only when nothing in
        // the window has focus.
        if (currentFocus != null) {
            inputMethodManager.showSoftInput(currentFocus, 0);
        } else {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            // With no focused view, the decor view supplies the window token, so hiding still
            // works.
            currentFocus = activity.getWindow().getDecorView();
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void hideKeyboardFromView(View view) {
        if (view == null) {
            return;
        }
        DratevikApplication.Companion.getClass();
        ((InputMethodManager) DratevikApplication.Companion.getApplicationInstance().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
