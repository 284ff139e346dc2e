/*
 * Extension functions on View that switch touch-mode and regular focusability together, and focus
 * a view before asking the input method service to show the soft keyboard for it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Disable focus
 */
fun View.disableFocus() {
    apply {
        isFocusableInTouchMode = false
        isFocusable = false
    }
}

/**
 * Enable focus
 */
fun View.enableFocus() {
    apply {
        isFocusableInTouchMode = true
        isFocusable = true
    }
}

/**
 * Show keyboard for specific view and context
 */
fun View.showKeyboard(context: Context) {
    // The view is focused first because the input method shows the keyboard for the focused view.
    requestFocus()
    context.apply {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}
